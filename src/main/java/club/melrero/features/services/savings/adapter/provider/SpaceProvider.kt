/*
 * Sizes a blank spacer row: when the entity names a height dimension, the row takes that height,
 * otherwise the layout's own height stays.
 */
package club.melrero.features.services.savings.adapter.provider

import club.melrero.R
import club.melrero.features.services.savings.SavingEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SpaceProvider : BaseItemProvider<SavingEntity>() {

    override val itemViewType: Int
        get() = SavingEntity.TYPE_SPACE

    override val layoutId: Int
        get() = R.layout.list_item_profile_space

    override fun convert(helper: BaseViewHolder, item: SavingEntity) {
        require(item is SavingEntity.Space)
        with(item) {
            // -1 means no explicit height, keep the layout's own size
            if (heightDimenResId != -1) {
                // getDimension returns pixels as a float; toInt truncates, e.g. 12.75 becomes 12.
                val itemHeight = context.resources.getDimension(heightDimenResId).toInt()
                with(helper.itemView) {
                    val itemWidth = this.width
                    val lp = this.layoutParams
                    lp.width = itemWidth
                    lp.height = itemHeight
                    // Reassigning the params, rather than only mutating them, makes the view
                    // request a new layout with the new size.
                    layoutParams = lp
                }
            }
        }
    }
}
