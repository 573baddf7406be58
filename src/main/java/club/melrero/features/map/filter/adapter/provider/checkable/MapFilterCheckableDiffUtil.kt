/*
 * Diffs checkable filter items: the same id means the same row, and full equality means nothing
 * changed. getChangePayload copies the old item with the new selection; if that copy equals the
 * new item, only isSelected differed.
 */
package club.melrero.features.map.filter.adapter.provider.checkable

import androidx.recyclerview.widget.DiffUtil
import club.melrero.features.map.filter.adapter.MapFilterItem
import club.melrero.features.map.filter.adapter.provider.image_checkable.FilterImageCheckablePayload

class MapFilterCheckableDiffUtil : DiffUtil.ItemCallback<MapFilterItem.CheckableFilter.Item>() {

    override fun areItemsTheSame(
        oldItem: MapFilterItem.CheckableFilter.Item,
        newItem: MapFilterItem.CheckableFilter.Item
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: MapFilterItem.CheckableFilter.Item,
        newItem: MapFilterItem.CheckableFilter.Item
    ): Boolean = oldItem == newItem

    /**
     * When only the selection differs, FilterCheckableAdapter just re-checks the box; any other
     * change gives null and a full rebind.
     */
    override fun getChangePayload(
        oldItem: MapFilterItem.CheckableFilter.Item,
        newItem: MapFilterItem.CheckableFilter.Item
    ): Any? = if (oldItem.copy(isSelected = newItem.isSelected) == newItem) {
        // Uses the payload class from the image_checkable package. For example, old {id 3,
        // selected false} against new {id 3, selected true} gives a payload of true.
        FilterImageCheckablePayload(newItem.isSelected)
    } else {
        null
    }
}
