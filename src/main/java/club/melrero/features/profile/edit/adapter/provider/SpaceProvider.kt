/*
 * Sizes spacer rows of the edit-profile list. Convert sets the row's height from the item's
 * dimension resource and keeps the row's current width.
 */
package club.melrero.features.profile.edit.adapter.provider

import club.melrero.R
import club.melrero.features.profile.edit.adapter.EMPTY_RESOURCE_ID
import club.melrero.features.profile.edit.adapter.EditProfileEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class SpaceProvider : BaseItemProvider<EditProfileEntity>() {

    override val itemViewType = EditProfileEntity.TYPE_SPACE
    override val layoutId = R.layout.list_item_profile_space

    override fun convert(helper: BaseViewHolder, item: EditProfileEntity) {
        // An item of the wrong subtype throws IllegalArgumentException here rather than being
        // skipped.
        require(item is EditProfileEntity.Space)

        // With EMPTY_RESOURCE_ID the row's layout params are left unchanged.
        if (item.heightDimenResId != EMPTY_RESOURCE_ID) {
            val dimenValue = context.resources.getDimension(item.heightDimenResId)
            helper.itemView.let {
                val width = it.width
                val layoutParams = it.layoutParams
                layoutParams.width = width
                // getDimension returns pixels as a float, and toInt truncates, so 12.75 px becomes
                // 12.
                layoutParams.height = dimenValue.toInt()
                it.layoutParams = layoutParams
            }
        }
    }
}
