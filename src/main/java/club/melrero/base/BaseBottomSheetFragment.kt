/*
 * Base for bottom-sheet dialogs that inflate a view binding, get a view model from an injected
 * assisted factory, and pass its output to subclass hooks. onCreateView stores the binding, and
 * onViewCreated routes stateData to handleState and eventData either to error handling or to
 * handleEvent. It then calls setupView and viewModel.onObserve(). onResume signals
 * viewModel.onViewActive(), and postAction sends user actions back to the view model. The sheet's
 * drag and expand behaviour is set up only once the dialog is shown.
 */
package club.melrero.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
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

/**
 * The type parameters bind the view model to its state, event and action types, so handleState,
 * handleEvent and postAction are checked against the same VS, VE and VA.
 */
abstract class BaseBottomSheetFragment<
        VB : ViewBinding,
        VMAF : ViewModelAssistedFactory<VM>,
        VM : BaseViewModel<VS, VE, VA>,
        VS : ViewState,
        VE : ViewEvent,
        VA : ViewAction
        > : BottomSheetDialogFragment(), LifecycleEventObserver {

    @Inject
    protected lateinit var viewModelAssistedFactory: VMAF

    @Inject
    protected lateinit var logoutUseCase: LogoutUseCase

    // Assigned only in initBottomSheetBehavior, after the dialog is shown and its
    // design_bottom_sheet view is found. Calling setDraggable before that throws
    // UninitializedPropertyAccessException.
    private lateinit var behavior: BottomSheetBehavior<FrameLayout>

    protected abstract val viewModelClass: KClass<VM>

    // Starts as a no-op and is run from onDestroy. setOnClosedListener replaces it, so only the
    // last callback is kept.
    private var closedDialogListener: (() -> Unit) = {}

    // Holds a value only between onCreateView and onDestroyView and is null outside that span.
    private var viewBinding: VB? = null

    // Created on first access, which is normally onViewCreated. It is scoped to this fragment by
    // ViewModelProvider, keyed by viewModelClass, and built with the lambda from
    // viewModelFactory().
    private val viewModel: VM by lazy {
        ViewModelProvider(
            owner = this,
            factory = ViewModelFactory(
                savedStateRegistryOwner = this,
                defaultArgs = null,
                viewModelFactory = viewModelFactory()
            )
        )[viewModelClass.java]
    }

    // Returns the view model as T when it is an instance of kClass, otherwise null. Calling this
    // creates the view model if it does not exist yet.
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> castViewModel(kClass: KClass<T>): T? =
        if (kClass.isInstance(viewModel)) viewModel as T else null

    inline fun <reified T : Any> castViewModel(): T? = castViewModel(T::class)

    /**
     * Lazily casts the shared [ViewModel] of [parentFragment] or, failing that, of [activity].
     * */
    protected inline fun <reified T : Any> castSharedViewModel(): Lazy<T?> = unsafeLazy {
        parentFragment?.let { fragment -> (fragment as? BaseFragment<*, *, *, *, *, *>)?.castViewModel<T>() }
            ?: (activity as? BaseActivity<*, *, *, *, *>)?.castViewModel<T>()
    }

    // Throws IllegalStateException when read before onCreateView or after onDestroyView.
    protected val binding
        get() = viewBinding ?: error("ViewBinding is not initialized")

    protected abstract fun setupView()

    protected abstract fun handleState(state: VS)

    protected abstract fun handleEvent(event: VE)

    protected abstract fun isExpanded(): Boolean

    protected abstract fun isLockClose(): Boolean

    // The default works only when the injected factory is a BaseViewModelAssistedFactory.
    // Otherwise the check fails with IllegalStateException when the view model is first created,
    // so such subclasses must override this.
    protected open fun viewModelFactory(): (savedStateHandle: SavedStateHandle) -> ViewModel = { savedStateHandle ->
        viewModelAssistedFactory.run {
            check(this is BaseViewModelAssistedFactory<*>) { "viewModelFactory() should be overridden as viewModelAssistedFactory is not BaseViewModelAssistedFactory" }
            create(savedStateHandle)
        }
    }

    protected abstract fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): VB

    override fun getTheme(): Int = R.style.AppTheme_Dialog_BottomSheet

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createViewBinding(inflater, container)
            .also { viewBinding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner and stop when the view is destroyed.
        // Events of type ErrorViewEvent never reach handleEvent.
        viewModel.stateData.observe(viewLifecycleOwner) {
            handleState(it)
        }
        viewModel.eventData.observe(viewLifecycleOwner) {
            if (it is ErrorViewEvent) {
                handleError(it)
            } else {
                handleEvent(it)
            }

        }
        setupView()
        viewModel.onObserve()
        // Observes the view lifecycle rather than the fragment lifecycle, so onStateChanged reacts
        // to the view being torn down.
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Dismisses the dialog once the view lifecycle heads to DESTROYED, unless state was saved
        // so the sheet can be restored. Otherwise the dialog never outlives its view.
        if (event.targetState == Lifecycle.State.DESTROYED && !isStateSaved) dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, once for each destroyed instance.
        closedDialogListener.invoke()
    }

    open fun setOnClosedListener(callback: () -> Unit) {
        closedDialogListener = callback
    }

    protected open fun setDraggable(isEnable: Boolean) {
        behavior.isDraggable = isEnable
    }

    // Both show overloads use this tag, so every subclass shares "dialog" unless it overrides
    // tag().
    protected open fun tag(): String = "dialog"

    // Attaches the sheet to the fragment's child manager, which makes that fragment the
    // parentFragment that castSharedViewModel tries first.
    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, tag())
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, tag())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container and its behaviour are looked up only when the dialog is shown, not
        // when it is created.
        dialog.setOnShowListener { initBottomSheetBehavior(it as BottomSheetDialog) }
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so it can fire many times while the sheet stays open.
        viewModel.onViewActive()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    protected fun postAction(action: VA) {
        viewModel.onViewAction(action)
    }

    override fun setArguments(args: Bundle?) {
        // Copies the incoming arguments and also nests the original bundle under BUNDLE_ARGS, so
        // its keys can be read flat or as one bundle. A null argument stays null.
        val combinedArgs =
            args?.let { bundle -> Bundle(bundle).also { it.putBundle(BUNDLE_ARGS, bundle) } }
        super.setArguments(combinedArgs)
    }

    // An UNAUTHORIZE HTTP code triggers logout. Other HTTP codes and message events show their
    // message, a connection error shows a fixed string, and any other error event is ignored.
    private fun handleError(errorEvent: ErrorViewEvent) {
        when (errorEvent) {
            is ErrorHttpEvent -> when (errorEvent.code) {
                HttpCode.UNAUTHORIZE -> performUnauthorized()
                else -> toast(errorEvent.message)
            }

            is ErrorMessageEvent -> toast(errorEvent.message)
            ErrorInternetConnectionEvent -> toast(R.string.error_internet_connection_title)
            else -> {}
        }
    }

    private fun performUnauthorized() {
        // Each call creates a new MainScope, and after logout the callback opens the login screen
        // through this fragment's nav controller.
        logoutUseCase.perform(scope = MainScope()) {
            LoginFragment.open(findNavController())
        }
    }

    private fun initBottomSheetBehavior(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet: FrameLayout? =
            bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let { nonNullBottomSheet ->
            behavior = BottomSheetBehavior.from<FrameLayout>(nonNullBottomSheet)
            // Sheets that are not expanded keep the library's default state and peek height.
            if (isExpanded()) {
                behavior.run {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // A zero peek height together with fit-to-contents means the sheet opens at
                    // full content height and has no partial resting position.
                    behavior.isFitToContents = true
                    peekHeight = 0
                    addBottomSheetCallback(object :
                        BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // With a zero peek height, collapsing means the sheet was swiped away
                            if (newState == BottomSheetBehavior.STATE_COLLAPSED) dismiss()
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    })
                }
            }
        }
    }

}
