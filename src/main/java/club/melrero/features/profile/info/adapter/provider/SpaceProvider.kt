/*
 * Binds spacer rows for TYPE_SPACE items, setting the row height from a dimension resource carried
 * by each ProfileEntity.Space.
 */
package club.melrero.features.profile.info.adapter.provider

import club.melrero.R
import club.melrero.features.profile.info.adapter.EMPTY_RESOURCE_ID
import club.melrero.features.profile.info.adapter.ProfileEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SpaceProvider : BaseItemProvider<ProfileEntity>() {

    override val itemViewType = ProfileEntity.TYPE_SPACE
    override val layoutId = R.layout.list_item_profile_status

    override fun convert(helper: BaseViewHolder, item: ProfileEntity) {
        // Unlike the other providers, a wrong subtype throws IllegalArgumentException here instead
        // of returning.
        require(item is ProfileEntity.Space)
        // -1 means the item keeps the layout's own height
        if (item.heightDimenResId == EMPTY_RESOURCE_ID) return

        val dimension =
            context.resources.getDimension(item.heightDimenResId)

        helper.itemView.apply {
            val width = width
            // Assigning layoutParams again makes the view request a new layout with the new
            // height.
            layoutParams = layoutParams.apply {
                this.width = width
                height = dimension.toInt()
            }
        }
    }
}
