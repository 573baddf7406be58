/*
 * Base for alert dialogs whose content comes from a view binding built by the subclass. Each show
 * call creates a new binding and dialog, styles it and shows it. After registerLifecycle, the
 * dialog is dismissed when that lifecycle stops.
 */
package club.melrero.base

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import club.melrero.R
import club.melrero.other.extensions.dp
import com.google.android.material.dialog.MaterialAlertDialogBuilder

abstract class BaseAlertDialog<VB : ViewBinding> : DefaultLifecycleObserver {

    private val TAG = "BaseAlertDialog"
    /**
     * Assigned only by createDialog, so dismiss throws if show was never called.
     */
    private lateinit var dialog: AlertDialog
    private var viewBinding: VB? = null
    protected val binding: VB
        get() = viewBinding ?: throw IllegalStateException("ViewBinding is not initialized")


    //* Override to access view
    open fun onCreatedView(view: View) = Unit

    //* Override to create UI
    protected abstract fun createViewBinding(): VB

    open fun registerLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    /**
     * Calling show again replaces the earlier binding and dialog, and the old dialog is not
     * dismissed here.
     */
    fun show(
        isCancelable: Boolean = true,
        isFullScreen: Boolean = false
    ) {
        logI("$TAG:: Show alert dialog.")
        viewBinding = createViewBinding()
        viewBinding?.let {
            val parentContainer = it.root
            createDialog(parentContainer.context, isCancelable, isFullScreen)

            // The InsetDrawable arguments are left, top, right and bottom insets, so the
            // background is inset 8dp on three sides and 40dp at the top.
            dialog.window?.setBackgroundDrawable(InsetDrawable(
                ContextCompat.getDrawable(
                    parentContainer.context,
                    R.drawable.bg_dialog
                ), 8.dp, 40.dp, 8.dp, 8.dp
            ))
        }
        dialog.show()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // The isInitialized check lets the owner stop before any show without throwing.
        if (::dialog.isInitialized) dismiss()
    }

    fun dismiss() {
        logI("$TAG:: Dismiss alert dialog.")
        dialog.dismiss()
    }

    private fun createDialog(context: Context, isCancelable: Boolean, isFullScreen: Boolean) {
        val builder = MaterialAlertDialogBuilder(context, R.style.AppTheme_Dialog).apply {
            setView(viewBinding?.root)
        }

        dialog = builder.create().apply {
            setCancelable(isCancelable)
            // Stretching the window attributes to MATCH_PARENT makes the dialog fill the screen in
            // both directions.
            if(isFullScreen) {
                window?.attributes = window?.attributes?.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }

        // Runs after the dialog is built but before show displays it, so subclasses can set up
        // their views first.
        viewBinding?.root?.let {
            onCreatedView(it)
        }
    }

}
