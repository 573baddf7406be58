/*
 * Binds text rows of the edit-profile list. Convert sets the end icon, hint and value from an
 * InputText item. It then attaches a fresh watcher that reports every later edit together with
 * that item. The watcher is kept in the field's tag, so the next bind of a recycled row can find
 * it and remove it.
 */
package club.melrero.features.profile.edit.adapter.provider

import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import club.melrero.R
import club.melrero.features.profile.edit.adapter.EditProfileEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.textfield.TextInputLayout

internal class InputTextProvider(
    private val onInputTextChangeListener: (EditProfileEntity.InputText, String) -> Unit,
    private val onInputTextButtonClickListener: (EditProfileEntity) -> Unit
) : BaseItemProvider<EditProfileEntity>() {

    override val itemViewType = EditProfileEntity.TYPE_INPUT_TEXT
    override val layoutId = R.layout.list_item_edit_profile_input_text

    override fun convert(helper: BaseViewHolder, item: EditProfileEntity) {
        val inputText = item as? EditProfileEntity.InputText ?: return

        helper.getView<TextInputLayout>(R.id.input_layout).apply {
            // With no icon the mode is set to none, so a custom icon left by a recycled row does
            // not stay visible.
            endIconMode =
                if (inputText.endIcon != null) TextInputLayout.END_ICON_CUSTOM else TextInputLayout.END_ICON_NONE
            inputText.endIcon?.let {
                endIconDrawable = ContextCompat.getDrawable(context, it)
            }
            hint = inputText.title.buildCharSequence(context)

            setEndIconOnClickListener { onInputTextButtonClickListener(inputText) }

            editText?.apply {
                // The watcher of the item this row showed before is dropped first, so setting the
                // value and later edits report to this item alone.
                (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
                // The value is applied before the new watcher is attached, so filling the field
                // here does not report a change.
                inputText.value.applyTo(this)
                tag = doAfterTextChanged { text ->
                    onInputTextChangeListener(inputText, text.toString())
                }

                // Editability and enablement are separate flags. A row with isEditable false and
                // isEnable true shows no cursor and takes no focus, yet stays enabled.
                isCursorVisible = inputText.isEditable
                isFocusable = inputText.isEditable
                isFocusableInTouchMode = inputText.isEditable
                isEnabled = inputText.isEnable
            }
        }
    }
}
