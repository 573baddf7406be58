/*
 * Diffs image filter items: id decides identity, and equals decides whether the row needs a
 * rebind. For a changed pair, the old item copied with the new isSelected is compared to the new
 * item, which isolates a selection-only change.
 */
package club.melrero.features.map.filter.adapter.provider.image_checkable

import androidx.recyclerview.widget.DiffUtil
import club.melrero.features.map.filter.adapter.MapFilterItem

class MapFilterCheckableImageDiffUtil : DiffUtil.ItemCallback<MapFilterItem.CheckableImageFilter.Item>() {

    override fun areItemsTheSame(
        oldItem: MapFilterItem.CheckableImageFilter.Item,
        newItem: MapFilterItem.CheckableImageFilter.Item
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: MapFilterItem.CheckableImageFilter.Item,
        newItem: MapFilterItem.CheckableImageFilter.Item
    ): Boolean = oldItem == newItem

    /**
     * When only the selection differs, FilterImageCheckableAdapter just re-checks the toggle; any
     * other change gives null and a full rebind.
     */
    override fun getChangePayload(
        oldItem: MapFilterItem.CheckableImageFilter.Item,
        newItem: MapFilterItem.CheckableImageFilter.Item
    ): Any? = if (oldItem.copy(isSelected = newItem.isSelected) == newItem) {
        // For example, an item whose toggle went from true to false yields a payload of false; a
        // new title as well yields null instead.
        FilterImageCheckablePayload(newItem.isSelected)
    } else {
        null
    }
}
