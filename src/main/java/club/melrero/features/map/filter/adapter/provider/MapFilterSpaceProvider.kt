/*
 * Sets up spacer rows in the map filter list. Items with the SPACE view-type ordinal are sent
 * here, and convert sets the spacer view's height from the item's dp value.
 */
package club.melrero.features.map.filter.adapter.provider

import android.view.View
import club.melrero.R
import club.melrero.other.extensions.setHeight
import club.melrero.features.map.filter.adapter.MapFilterItem
import club.melrero.features.map.filter.adapter.MapFilterItemType
import club.melrero.other.extensions.dp
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MapFilterSpaceProvider : BaseItemProvider<MapFilterItem>() {

    override val itemViewType: Int = MapFilterItemType.SPACE.ordinal

    override val layoutId: Int = R.layout.item_map_filter_space

    override fun convert(helper: BaseViewHolder, item: MapFilterItem) {
        // This assumes only Space items get this view type; an item of any other class throws
        // ClassCastException here.
        item as MapFilterItem.Space
        // The dp extension converts heightInDp to pixels before the height is applied.
        helper.getView<View>(R.id.spacer).setHeight(item.heightInDp.dp)
    }
}
