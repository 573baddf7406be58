/*
 * Hosts a screen built from a view binding and a view model, passing fragment lifecycle callbacks
 * to the view model's hooks. The binding lives from onCreateView to onDestroyView, and the view
 * model is made on first use from viewModelFactory(). Once the view exists, states go to
 * handleState, error events to the built-in handler and other events to handleEvent. An
 * unauthorized HTTP error logs the user out and opens the login screen.
 */
package club.melrero.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import club.melrero.R
import club.melrero.domain.model.api.error.HttpCode
import club.melrero.domain.usecase.auth.LogoutUseCase
import club.melrero.features.auth.login.LoginFragment
import kotlinx.coroutines.MainScope
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Base fragment with [VB] view binding and [VM] view model.
 */
abstract class BaseFragment<
        VB : ViewBinding,
        VMAF: ViewModelAssistedFactory<VM>,
        VM : BaseViewModel<VS, VE, VA>,
        VS : ViewState,
        VE : ViewEvent,
        VA : ViewAction
        >() : Fragment() {

    @Inject
    @JvmSuppressWildcards
    protected lateinit var viewModelAssistedFactory: VMAF

    @Inject
    protected lateinit var logoutUseCase: LogoutUseCase


    // Built on first access, usually in onViewCreated; ViewModelProvider keyed to this fragment
    // returns the stored instance afterwards, so the factory runs only when none exists.
    private val viewModel: VM by lazy {
        val factory = ViewModelFactory(this, viewModelFactory = viewModelFactory())
        ViewModelProvider(this, factory)[viewModelClass.java]
    }

    /**
     * View binding.
     */
    protected val binding: VB get() = viewBinding ?: error("ViewBinding is not initialized")
    // Non-null only between onCreateView and onDestroyView; reading binding outside that span
    // throws.
    private var viewBinding: VB? = null


    /**
     * Abstract method that allows to create view binding of [VB].
     */
    protected abstract fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): VB

    /**
     * Abstract method that allows to get clazz of [VM].
     */
    protected abstract val viewModelClass: KClass<VM>

    /**
     * Abstract method that allows to setup view.
     */
    protected abstract fun setupView()
    /**
     * Abstract method that allows to handle view state of [VS].
     */
    protected abstract fun handleState(state: VS)

    /**
     * Abstract method that allows to handle view event of [VE].
     */
    protected abstract fun handleEvent(event: VE)




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createViewBinding(inflater, container).also {
            viewBinding = it
        }.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so LiveData delivers only once the view is started, which is
        // after setupView has run.
        viewModel.stateData.observe(viewLifecycleOwner) { state -> handleState(state) }
        viewModel.eventData.observe(viewLifecycleOwner) { event ->
            requireActivity().runOnUiThread {
                // Error events never reach handleEvent; every subclass gets the same handling
                // here.
                if (event is ErrorViewEvent) {
                    handleError(event)
                } else {
                    handleEvent(event)
                }
            }
        }

        setupView()
        // Called last, so anything posted from onObserve finds both observers registered and the
        // views set up.
        viewModel.onObserve()
    }
    override fun onResume() {
        super.onResume()
        viewModel.onViewActive()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onViewStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views held by the binding, since the fragment can outlive its view.
        this.viewBinding = null
    }

    override fun setArguments(args: Bundle?) {
        // For args {id=5} the fragment stores {id=5, bundleArgs={id=5}}, keeping the top-level
        // keys and nesting the whole bundle for BaseViewModel.arguments; null stays null.
        val newArgs = if (args != null) {
            Bundle(args).apply {
                putBundle(BUNDLE_ARGS, args)
            }
        } else {
            null
        }

        super.setArguments(newArgs)
    }



    /**
     * Cast view model to [T] type or null.
     */
    fun <T : Any> castViewModel(kClass: KClass<T>): T? {
        // Matches by runtime type, so a supertype or interface also matches; a mismatch gives null
        // instead of throwing.
        return if (kClass.isInstance(viewModel)) {
            return viewModel as T
        } else {
            null
        }
    }

    /**
     * Cast view model to [T] type or null.
     */
    inline fun <reified T : Any> castViewModel(): T? {
        return castViewModel(T::class)
    }

    /**
     * Cast shared view model.
     */
    protected inline fun <reified T : Any> castSharedViewModel(): Lazy<T?> {
        return unsafeLazy {
            // The parent fragment's view model is tried first, and the host activity only when
            // that gives nothing.
            val parentModel = (parentFragment as? BaseFragment<*, *, *, *, *, *>)?.castViewModel(T::class)
            parentModel ?: (activity as? BaseActivity<*, *, *, *, *>)?.castViewModel(T::class)
        }
    }

    /**
     * Provides view model factory.
     */
    protected open fun viewModelFactory(): (savedStateHandle: SavedStateHandle) -> ViewModel {
        // Works only when the injected factory is a BaseViewModelAssistedFactory; any other
        // factory makes the first view model access throw, so such subclasses must override this.
        return { savedStateHandle ->
            if (viewModelAssistedFactory is BaseViewModelAssistedFactory<*>) {
                (viewModelAssistedFactory as BaseViewModelAssistedFactory<*>).create(savedStateHandle)
            } else {
                throw IllegalStateException("viewModelFactory() should be overridden as viewModelAssistedFactory is not BaseViewModelAssistedFactory")
            }
        }
    }




    /**
     * Post the action.
     */
    fun postAction(action: VA) {
        viewModel.onViewAction(action)
    }


    /**
     * Handles show error.
     */
    private fun handleError(errorEvent: ErrorViewEvent) {
        when (errorEvent) {
            is ErrorHttpEvent -> {
                // Only UNAUTHORIZE starts logout; any other code just shows the message.
                if (errorEvent.code == HttpCode.UNAUTHORIZE) {
                    performUnauthorized()
                } else toast(errorEvent.message)
            }
            is ErrorMessageEvent -> toast(errorEvent.message)
            ErrorInternetConnectionEvent -> toast(R.string.error_internet_connection_title)
        }
    }

    private fun performUnauthorized() {
        // Navigation happens only after a successful logout; a failed logout leaves the screen as
        // it is.
        logoutUseCase.perform(scope = MainScope()) { result ->
            if (result.isSuccess) {
                try {
                    LoginFragment.open(findNavController())
                } catch (e: Exception) {
                    // Navigation failures are ignored.
                }
            }
        }
    }
}
