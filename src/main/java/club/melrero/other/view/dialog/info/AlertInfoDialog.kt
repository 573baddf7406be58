/*
 * Fills an alert dialog's title, message and image, and wires up to two action buttons that report
 * through one shared callback. The callback gets true from the primary button and false from the
 * secondary, along with the dialog itself so the caller can dismiss it. A button whose text is
 * null is hidden. The close button stays visible only when the dialog is cancelable.
 */
package club.melrero.other.view.dialog.info

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import club.melrero.R
import club.melrero.base.BaseAlertDialog
import club.melrero.base.Text
import club.melrero.databinding.DialogAlertInfoBinding

class AlertInfoDialog(
    val context: Context,
    val title: Text,
    val message: Text,
    private val buttonText: Text? = null,
    private val buttonTextSecondary: Text? = null,
    private val isCancelable: Boolean = true,
    @DrawableRes private val image: Int = R.drawable.ic_logo,
    private val buttonClick: (Boolean, AlertInfoDialog) -> Unit
) : BaseAlertDialog<DialogAlertInfoBinding>() {

    override fun createViewBinding(): DialogAlertInfoBinding {
        // The layout is inflated without a parent and is not attached here.
        return DialogAlertInfoBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            null,
            false
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onCreatedView(view: View) {
        super.onCreatedView(view)
        binding.title.apply {
            title.applyTo(this)
        }
        binding.info.apply {
            message.applyTo(this)
        }
        binding.image.setImageResource(image)
        binding.btnAction.apply {
            buttonText?.applyTo(this)
            // GONE takes the button out of the layout, so a single-button dialog has no empty
            // slot.
            visibility = if (buttonText == null) View.GONE else View.VISIBLE
            setOnClickListener { buttonClick(true, this@AlertInfoDialog) }
        }
        binding.btnActionSecondary.apply {
            buttonTextSecondary?.applyTo(this)
            visibility = if (buttonTextSecondary == null) View.GONE else View.VISIBLE
            setOnClickListener { buttonClick(false, this@AlertInfoDialog) }
        }
        binding.btnClose.apply {
            setOnClickListener { dismiss() }
            // INVISIBLE hides the close button but keeps its space in the layout.
            visibility = if (isCancelable) View.VISIBLE else View.INVISIBLE
        }
    }
}
