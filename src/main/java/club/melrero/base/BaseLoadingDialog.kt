package club.melrero.base

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import club.melrero.R

/**
 * Base loading dialog.
 */
abstract class BaseLoadingDialog<VB : ViewBinding> : LifecycleObserver {

    private var dialog: Dialog? = null

    private val TAG = "BaseLoadingDialog"

    /**
     * View binding.
     */
    protected val binding: VB get() = viewBinding ?: error("ViewBinding is not initialized")
    private var viewBinding: VB? = null


    /**
     * Abstract method that allows to create view binding of [VB].
     */
    protected abstract fun createViewBinding(): VB

    /**
     * Method that called after the view is created and attached to dialog.
     */
    open fun onCreatedView(view: View) {}

    /**
     * Register lifecycle.
     */
    open fun registerLifecycle(lifecycle: Lifecycle) {
        // Registered as an observer so the dialog is dismissed when the lifecycle reaches
        // ON_DESTROY.
        lifecycle.addObserver(this)
    }

    /**
     * Show loading dialog.
     */
    fun show(isCancelable: Boolean = true) {
        logI("$TAG:: Show loader dialog.")
        // A new binding and dialog are built on every call; the previous dialog is dismissed and
        // replaced, not reused.
        dialog?.dismiss()
        val binding = createViewBinding()
        viewBinding = binding
        val view = binding.root
        // The fade-in is started before the view is attached to the dialog.
        createAnimation(view)

        val context = view.context
        createDialog(context, isCancelable)
        dialog?.show()
    }

    /**
     * Dismiss dialog.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dismiss() {
        logI("$TAG:: Dismiss loader dialog.")
        dialog?.dismiss()
    }



    private fun createAnimation(view: View) {
        val animation = AnimationUtils.loadAnimation(view.context, R.anim.fade_in)
        view.animation = animation
        view.startAnimation(animation)
    }

    private fun createDialog(context: Context, isCancelable: Boolean) {
        this.dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).apply {
            setTitle(null)
            // The last setCancelable call wins, so the dialog's cancel behaviour follows
            // isCancelable.
            setCancelable(false)
            setOnCancelListener(null)
            setCancelable(isCancelable)
            // The content view comes from the binding made in show; without it the dialog is shown
            // with no content.
            viewBinding?.root?.let { view ->
                setContentView(
                    view,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                )
                // Called only after the view is attached to the dialog.
                onCreatedView(view)
            }
            window?.attributes?.gravity = Gravity.CENTER
        }
    }
}
