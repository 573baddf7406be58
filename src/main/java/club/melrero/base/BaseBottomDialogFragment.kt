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
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import club.melrero.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet base with optional drag lock and optional start in the expanded state.
 */
abstract class BaseBottomDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment(),
    LifecycleObserver {

    private val TAG: String = "BaseBottomDialogFragment"
    private var viewBinding: VB? = null
    protected val binding: VB
        get() = viewBinding ?: throw IllegalStateException("ViewBinding is not initialized")

    private lateinit var behavior: BottomSheetBehavior<FrameLayout>
    private var isDraggableDialog: Boolean = true

    protected open fun tag(): String {
        return TAG
    }

    //* Enables or disables dragging of the dialog
    protected open fun setDraggable(isEnable: Boolean) {
        // Read only when the sheet is shown, so it must be set before show to have effect.
        isDraggableDialog = isEnable
    }

    //* Override to create UI; Return true if dialog should be fully expanded when if appears.
    protected abstract fun createViewBinding(): VB
    /**
     * When true the sheet opens fully and closes once it is dragged down to collapsed.
     */
    protected abstract fun isExpanded(): Boolean

    //* Overridden bottom dialog theme
    override fun getTheme(): Int =
        R.style.AppTheme_Dialog_BottomSheet


    open fun registerLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = createViewBinding()
        return binding.root
    }


    /**
     * Also called as a lifecycle observer at ON_DESTROY of the lifecycle passed to
     * registerLifecycle, closing the sheet with its owner. By then the owner's state may be saved,
     * and a sheet never shown, or destroyed with its owner's child fragments, has no fragment
     * manager left to remove it.
     */
    @Suppress("DEPRECATION")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun dismiss() {
        logI("$TAG:: Dismiss dialog.")
        if (fragmentManager != null) super.dismissAllowingStateLoss()
    }

    fun show(fragment: Fragment) {
        // Uses the child manager, so the sheet belongs to that fragment and goes away with it.
        super.show(fragment.childFragmentManager, tag())
    }

    fun show(activity: FragmentActivity) {
        super.show(activity.supportFragmentManager, tag())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .apply {
                // The sheet view exists only once the dialog is shown, so behaviour is set up
                // there.
                setOnShowListener {dialog ->
                    initBottomSheetBehavior(dialog as BottomSheetDialog)
                }
            }
    }

    private fun initBottomSheetBehavior(bottomSheetDialog: BottomSheetDialog) {
        bottomSheetDialog
            .findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.let { frameLayout ->

                behavior = BottomSheetBehavior.from(frameLayout)
                behavior.apply {
                    // With a peek height of 0, the collapsed state hides the sheet entirely.
                    peekHeight = 0
                    isDraggable = isDraggableDialog
                }

                //Bottom dialog expanded state when if appear
                if (isExpanded()) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED

                    //Callback of closed dialog state
                    behavior.addBottomSheetCallback(
                        object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onSlide(bottomSheet: View, offset: Float) {
                                logI("$TAG:: Bottom dialog slide offset: $offset")
                            }

                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                    // In expanded mode, collapsed means the user dragged the sheet
                                    // away, so it is closed.
                                    dismiss()
                                }
                            }
                        })
                }
            }
    }
}
