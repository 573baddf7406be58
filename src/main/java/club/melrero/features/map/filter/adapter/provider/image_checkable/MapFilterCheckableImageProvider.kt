/*
 * Sets up checkable image filter blocks, which are routed here under the FILTER_CHECKABLE_IMAGE
 * ordinal. A full bind gives the holder's grid five columns and reuses or creates its
 * FilterImageCheckableAdapter. It then points that adapter's callback at this item and diffs in
 * the block's items. A CheckableImagePayload update instead diffs its items into the existing
 * inner adapter without a full rebind. Toggles travel upward as block type, item id and checked
 * state.
 */
package club.melrero.features.map.filter.adapter.provider.image_checkable

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import club.melrero.R
import club.melrero.features.map.filter.adapter.CheckableImagePayload
import club.melrero.features.map.filter.adapter.MapFilterItem
import club.melrero.features.map.filter.adapter.MapFilterItemType
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MapFilterCheckableImageProvider(
        private val itemCheckChanged: (String, String, Boolean) -> Unit
) : BaseItemProvider<MapFilterItem>() {

    override val itemViewType: Int = MapFilterItemType.FILTER_CHECKABLE_IMAGE.ordinal

    override val layoutId: Int = R.layout.item_map_filter_block

    override fun convert(helper: BaseViewHolder, item: MapFilterItem) {
        // This throws if an item other than CheckableImageFilter arrives under this view type.
        item as MapFilterItem.CheckableImageFilter
        helper.getView<RecyclerView>(R.id.recycler).let {
            it.layoutManager = GridLayoutManager(it.context, 5)
            // Each holder's grid keeps its own inner adapter. Diffing lets list updates touch only
            // changed image toggles.
            val adapter = it.adapter as? FilterImageCheckableAdapter
                    ?: FilterImageCheckableAdapter().apply { setDiffCallback(MapFilterCheckableImageDiffUtil()) }
            it.adapter = adapter
            // The callback is replaced on every bind, so a recycled holder reports the type of the
            // block it now shows.
            adapter.itemCheckChanged = { id, isChecked ->
                itemCheckChanged(item.type, id, isChecked)
            }
            // The copy gives the diff a new list, but the item objects in it are shared, so writes
            // to isSelected reach the block's items.
            adapter.setDiffNewData(item.items.toMutableList())
        }
    }

    /**
     * A non-empty payload list means a partial update; an empty one falls back to the full bind.
     */
    override fun convert(helper: BaseViewHolder, item: MapFilterItem, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(helper, item)
        } else {
            // Only the last payload is applied. Its item list replaces the grid's data.
            val payload = payloads.last()
            // If the grid has no FilterImageCheckableAdapter yet, the update is skipped.
            if (payload is CheckableImagePayload) {
                (helper.getView<RecyclerView>(R.id.recycler).adapter as? FilterImageCheckableAdapter)
                        ?.setDiffNewData(payload.items.toMutableList())
            }
        }
    }
}
