/*
 * Sets up title rows in the map filter list under the TITLE view-type ordinal. The title text is
 * built from the item's title against the adapter context.
 */
package club.melrero.features.map.filter.adapter.provider

import club.melrero.R
import club.melrero.features.map.filter.adapter.MapFilterItem
import club.melrero.features.map.filter.adapter.MapFilterItemType
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MapFilterTitleProvider : BaseItemProvider<MapFilterItem>() {

    override val itemViewType: Int = MapFilterItemType.TITLE.ordinal

    override val layoutId: Int = R.layout.item_map_filter_block_title

    override fun convert(helper: BaseViewHolder, item: MapFilterItem) {
        // This assumes only Title items get this view type; any other class throws here.
        item as MapFilterItem.Title
        helper.setText(R.id.tvTitle, item.title.buildCharSequence(context))
    }
}
