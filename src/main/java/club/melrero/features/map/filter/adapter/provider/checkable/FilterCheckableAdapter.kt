/*
 * Inner grid adapter for a checkable filter block. Each item becomes a checkbox whose label and
 * checked state come from the item. A tap reports the item id and new state through
 * itemCheckChanged. The payload overload lets a diff change only the checked state, and it writes
 * that state back into the item.
 */
package club.melrero.features.map.filter.adapter.provider.checkable

import android.widget.CheckBox
import club.melrero.R
import club.melrero.features.map.filter.adapter.MapFilterItem
import club.melrero.features.map.filter.adapter.provider.image_checkable.FilterImageCheckablePayload
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FilterCheckableAdapter : BaseQuickAdapter<MapFilterItem.CheckableFilter.Item, BaseViewHolder>(R.layout.item_checkable_filter) {

    /**
     * This defaults to a no-op; MapFilterCheckableProvider replaces it on every block bind.
     */
    var itemCheckChanged: (String, Boolean) -> Unit = { _, _ -> }

    override fun convert(holder: BaseViewHolder, item: MapFilterItem.CheckableFilter.Item) {
        holder.getView<CheckBox>(R.id.checkBox).let {
            it.text = item.title.buildCharSequence(context)
            it.isChecked = item.isSelected
            // A click listener fires on taps but not when isChecked is set above. It reads the
            // state after the checkbox has toggled itself.
            it.setOnClickListener { _ ->
                itemCheckChanged(item.id, it.isChecked)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MapFilterItem.CheckableFilter.Item, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            // Only the newest payload is applied, because it carries the final selection state.
            val payload = payloads.last()
            // The payload class comes from the image package. Payloads of any other type are
            // ignored and leave the view unchanged.
            if (payload is FilterImageCheckablePayload) {
                item.isSelected = payload.isSelected
                holder.getView<CheckBox>(R.id.checkBox).let {
                    it.isChecked = item.isSelected
                }
            }
        }
    }
}
