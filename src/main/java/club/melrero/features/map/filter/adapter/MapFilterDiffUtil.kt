/*
 * DiffUtil callback for MapFilterItem lists, where item identity and the content of non-checkable
 * rows are both decided by equals. For two checkable or two checkable image groups, content is
 * judged on the first old entry's selection, and getChangePayload then returns the new entry list
 * so the row can rebind partially instead of fully.
 */
package club.melrero.features.map.filter.adapter

import androidx.recyclerview.widget.DiffUtil

class MapFilterDiffUtil : DiffUtil.ItemCallback<MapFilterItem>() {
    override fun areItemsTheSame(oldItem: MapFilterItem, newItem: MapFilterItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: MapFilterItem, newItem: MapFilterItem): Boolean {
        // Only the first item of the old list is compared with its counterpart in the new list
        if (oldItem is MapFilterItem.CheckableImageFilter && newItem is MapFilterItem.CheckableImageFilter) {
            val oldChecked = oldItem.items.firstOrNull()
            if (oldChecked != null) {
                // The counterpart is looked up by id, not by position, so reordered entries still
                // match.
                val newChecked = newItem.items.firstOrNull { it.id == oldChecked.id }
                return !(newChecked != null && oldChecked.isSelected == newChecked.isSelected)
            }
        }
        if (oldItem is MapFilterItem.CheckableFilter && newItem is MapFilterItem.CheckableFilter) {
            val oldChecked = oldItem.items.firstOrNull()
            if (oldChecked != null) {
                val newChecked = newItem.items.firstOrNull { it.id == oldChecked.id }
                return !(newChecked != null && oldChecked.isSelected == newChecked.isSelected)
            }
        }
        return oldItem == newItem
    }

    /**
     * A null result makes RecyclerView rebind the whole row without a payload.
     */
    override fun getChangePayload(oldItem: MapFilterItem, newItem: MapFilterItem): Any? {
        if (oldItem is MapFilterItem.CheckableImageFilter && newItem is MapFilterItem.CheckableImageFilter) {
            return CheckableImagePayload(newItem.items)
        }
        if (oldItem is MapFilterItem.CheckableFilter && newItem is MapFilterItem.CheckableFilter) {
            return CheckablePayload(newItem.items)
        }
        return null
    }
}
