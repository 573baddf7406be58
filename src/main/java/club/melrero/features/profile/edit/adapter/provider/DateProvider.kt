/*
 * Binds date rows of the edit-profile list. The adapter sends items of the date view type here,
 * and convert fills the field's hint and text from the item.
 */
package club.melrero.features.profile.edit.adapter.provider

import club.melrero.R
import club.melrero.features.profile.edit.adapter.EditProfileEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.textfield.TextInputLayout

internal class DateProvider(
    private val onInputTextButtonClickListener: (EditProfileEntity) -> Unit
) : BaseItemProvider<EditProfileEntity>() {

    override val itemViewType = EditProfileEntity.TYPE_DATE
    override val layoutId = R.layout.list_item_edit_profile_date

    override fun convert(helper: BaseViewHolder, item: EditProfileEntity) {
        // An item of any other subtype returns early and leaves the row as it was bound before.
        val date = item as? EditProfileEntity.Date ?: return

        helper.getView<TextInputLayout>(R.id.input_layout).apply {
            hint = date.title.buildCharSequence(context)
            editText?.setText(date.value.buildCharSequence(context))
            // The end icon reports the whole date item to the caller, not the text in the field.
            setEndIconOnClickListener { onInputTextButtonClickListener(date) }
        }
    }
}
