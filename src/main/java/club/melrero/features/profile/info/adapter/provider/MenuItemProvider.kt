/*
 * Binds a menu row of the profile list. The adapter sends TYPE_MENU_ITEM items here, and convert
 * fills the title and icon from a ProfileEntity.MenuItem.
 */
package club.melrero.features.profile.info.adapter.provider

import club.melrero.R
import club.melrero.features.profile.info.adapter.ProfileEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MenuItemProvider : BaseItemProvider<ProfileEntity>() {

    override val itemViewType = ProfileEntity.TYPE_MENU_ITEM
    override val layoutId = R.layout.list_item_profile_menu_item

    override fun convert(helper: BaseViewHolder, item: ProfileEntity) {
        // Any other subtype returns before binding, leaving the row as it was inflated or
        // recycled.
        val data = (item as? ProfileEntity.MenuItem) ?: return

        helper.setText(
            R.id.title,
            data.title.buildCharSequence(context)
        )

        helper.setImageResource(
            R.id.icon,
            data.iconResId
        )
    }
}
