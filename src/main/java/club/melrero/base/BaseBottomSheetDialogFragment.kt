/*
 * Base class for bottom-sheet dialogs whose content is driven by a view model built through an
 * injected assisted factory. It inflates the binding, expands the sheet and dismisses it on
 * collapse, then wires the view model's state stream to handleState and its event stream to
 * handleEvent or a shared error handler. Order matters: observers are attached before setupView
 * runs and before the view model's onObserve is called. Subclasses send input with postAction, and
 * an HTTP unauthorized error logs the user out and opens the login screen.
 */
package club.melrero.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import club.melrero.R
import club.melrero.domain.model.api.error.HttpCode
import club.melrero.domain.usecase.auth.LogoutUseCase
import club.melrero.features.auth.login.LoginFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.MainScope

abstract class BaseBottomSheetDialogFragment<
        VB : ViewBinding,
        VMAF : ViewModelAssistedFactory<VM>,
        VM : BaseViewModel<VS, VE, VA>,
        VS : ViewState,
        VE : ViewEvent,
        VA : ViewAction,
        > : BottomSheetDialogFragment() {

    @Inject
    protected lateinit var viewModelAssistedFactory: VMAF

    @Inject
    protected lateinit var logoutUseCase: LogoutUseCase

    private var viewBinding: VB? = null
    /**
     * Valid only between onCreateView and onDestroyView, because the backing field is set and
     * cleared there; any other access throws.
     */
    protected val binding: VB get() = viewBinding ?: throw IllegalStateException("ViewBinding is not initialized")
    /**
     * Created on first access, which normally happens in onViewCreated, and scoped to this
     * fragment so it outlives view recreation.
     */
    private val viewModel: VM by lazy {
        ViewModelProvider(this, factory = ViewModelFactory(this, null, viewModelFactory()))[viewModelClass.java]
    }
    /**
     * Keeps the flag so that a setDraggable call made before the dialog exists is still applied to
     * the behavior in onViewCreated.
     */
    private var isDraggableDialog = true
    protected var onDismissListener: () -> Unit = {}

    protected abstract val viewModelClass: KClass<VM>

    protected abstract val isFullScreenDialog: Boolean
    protected abstract fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): VB
    protected abstract fun setupView()
    protected abstract fun handleEvent(event: VE)
    protected abstract fun handleState(state: VS)

    override fun getTheme(): Int {
        return if (isFullScreenDialog) {
            R.style.AppTheme_Dialog_BottomSheet_FullScreen
        } else {
            R.style.AppTheme_Dialog_BottomSheet
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = createViewBinding(inflater, container)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as BottomSheetDialog?)?.apply {
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = isDraggableDialog
                isFitToContents = true
                // With peek height 0 the collapsed state shows nothing, so the callback below
                // treats reaching it as a request to close.
                peekHeight = 0
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                            dismiss()
                        }
                    }
                })
            }
        }

        viewModel.stateData.observe(viewLifecycleOwner) {
            handleState(it)
        }

        viewModel.eventData.observe(viewLifecycleOwner) { event ->
            if (event is ErrorViewEvent) {
                // Error events never reach the subclass's handleEvent.
                handleError(event)
            } else {
                handleEvent(event)
            }
        }

        setupView()
        // Called after setupView so anything the view model emits here finds the views already
        // prepared.
        viewModel.onObserve()
    }

    private fun handleError(event: ErrorViewEvent) {
        when (event) {
            is ErrorHttpEvent -> {
                if (event.code == HttpCode.UNAUTHORIZE) {
                    // Only the unauthorized code logs out; every other HTTP error is shown as a
                    // toast.
                    performUnauthorized()
                } else {
                    toast(event.message)
                }
            }
            is ErrorMessageEvent -> {
                toast(event.message)
            }
            ErrorInternetConnectionEvent -> {
                toast(R.string.error_internet_connection_title)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one.
        viewModel.onViewActive()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the destroyed views; the binding getter throws until the
        // next onCreateView.
        viewBinding = null
    }

    /** Keeps a copy of the original arguments under [BUNDLE_ARGS]. */
    override fun setArguments(args: Bundle?) {
        // Example: args {id=5} become {id=5, BUNDLE_ARGS={id=5}}, so single keys stay readable
        // directly while the whole set can be fetched as one bundle.
        if (args != null) {
            val bundle = Bundle(args)
            bundle.putBundle(BUNDLE_ARGS, args)
            super.setArguments(bundle)
        } else {
            super.setArguments(null)
        }
    }

    /**
     * Updates the live behavior when the dialog already exists, and otherwise only stores the
     * flag.
     */
    protected open fun setDraggable(isEnable: Boolean) {
        isDraggableDialog = isEnable
        (dialog as BottomSheetDialog?)?.behavior?.isDraggable = isEnable
    }

    /** фабрика инъектящая ассистидин ViewModelAssistedFactory + создающая ViewModel */
    protected open fun viewModelFactory(): (SavedStateHandle) -> ViewModel {
        // The default path works only when the injected factory is a BaseViewModelAssistedFactory;
        // otherwise the view model's first access fails with error().
        return { handle ->
            when(val vmaf = viewModelAssistedFactory) {
                is BaseViewModelAssistedFactory<*> -> vmaf.create(handle)
                else -> error("viewModelFactory() should be overridden as viewModelAssistedFactory is not BaseViewModelAssistedFactory")
            }
        }
    }

    protected inline fun <reified T : Any> castSharedViewModel(): Lazy<T?> {
        // Looks in a BaseFragment parent first, then in a BaseActivity host, and yields null when
        // neither holds a view model of type T. The lookup runs on first read.
        return unsafeLazy {
            (parentFragment as? BaseFragment<*, *, *, *, *, *>)?.run {
                castViewModel<T>()
            } ?: (activity as? BaseActivity<*, *, *, *, *>)?.run {
                castViewModel<T>()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> castViewModel(kClass: KClass<T>): T? {
        // Reading viewModel here creates it if it does not exist yet.
        return if (kClass.isInstance(viewModel)) viewModel as T else null
    }

    inline fun <reified T : Any> castViewModel() = castViewModel(T::class)

    protected fun postAction(action: VA) {
        viewModel.onViewAction(action)
    }

    private fun performUnauthorized() {
        // The logout runs in a new main-thread scope; only a successful result navigates.
        val scope = MainScope()
        logoutUseCase.perform(scope) { result ->
            result.onSuccess {
                try {
                    // findNavController throws when no NavController is reachable, and that
                    // exception is swallowed here.
                    LoginFragment.open(findNavController())
                } catch (e: Exception) {
                }
            }
        }
    }
}
