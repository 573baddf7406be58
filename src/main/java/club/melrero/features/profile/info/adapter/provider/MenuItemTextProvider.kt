/*
 * Binds a text-only menu row for TYPE_MENU_ITEM_TEXT items, setting both the title text and its
 * colour from a ProfileEntity.MenuItemText.
 */
package club.melrero.features.profile.info.adapter.provider

import club.melrero.R
import club.melrero.features.profile.info.adapter.ProfileEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MenuItemTextProvider : BaseItemProvider<ProfileEntity>() {
    override val layoutId = R.layout.list_item_profile_menu_item_text
    override val itemViewType = ProfileEntity.TYPE_MENU_ITEM_TEXT

    override fun convert(helper: BaseViewHolder, item: ProfileEntity) {
        val data = (item as? ProfileEntity.MenuItemText) ?: return

        helper.setText(
            R.id.title,
            data.title.buildCharSequence(context)
        )
        // The colour is set on every bind, so a recycled row never keeps another item's colour.
        helper.setTextColorRes(
            R.id.title,
            data.textColorRes
        )
    }
}
