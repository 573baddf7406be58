package club.melrero.features.map.filter.adapter.provider.checkable

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import club.melrero.R
import club.melrero.features.map.filter.adapter.CheckablePayload
import club.melrero.features.map.filter.adapter.MapFilterItem
import club.melrero.features.map.filter.adapter.MapFilterItemType
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MapFilterCheckableProvider(
        private val itemCheckChanged: (String, String, Boolean) -> Unit
) : BaseItemProvider<MapFilterItem>() {

    override val itemViewType: Int = MapFilterItemType.FILTER_CHECKABLE.ordinal

    override val layoutId: Int = R.layout.item_map_filter_block

    override fun convert(helper: BaseViewHolder, item: MapFilterItem) {
        item as MapFilterItem.CheckableFilter
        helper.getView<RecyclerView>(R.id.recycler).let {
            // Three columns per row; a new layout manager is set on every full bind.
            it.layoutManager = GridLayoutManager(it.context, 3)
            // Each holder's grid keeps its own inner adapter. Diffing lets payload updates change
            // only the items that differ instead of rebinding the grid.
            val adapter = it.adapter as? FilterCheckableAdapter
                    ?: FilterCheckableAdapter().apply { setDiffCallback(MapFilterCheckableDiffUtil()) }
            it.adapter = adapter
            // Rebinding replaces the callback, so the block's type reported upward is that of the
            // item bound to this holder.
            adapter.itemCheckChanged = { id, isChecked ->
                itemCheckChanged(item.type, id, isChecked)
            }
            // A mutable copy is passed because the adapter takes ownership of the list it diffs.
            adapter.setDiffNewData(item.items.toMutableList())
        }
    }

    override fun convert(helper: BaseViewHolder, item: MapFilterItem, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(helper, item)
        } else {
            val payload = payloads.last()
            if (payload is CheckablePayload) {
                // A payload only refreshes the inner list; the layout manager and callback stay as
                // last bound.
                (helper.getView<RecyclerView>(R.id.recycler).adapter as? FilterCheckableAdapter)
                        ?.setDiffNewData(payload.items.toMutableList())
            }
        }
    }
}
