/*
 * Inner grid adapter for an image filter block. Each item becomes an ImageToggle that shows the
 * item's title, image and selection. Checked changes report the item id and state through
 * itemCheckChanged. The payload overload updates only the toggle's checked state and stores it
 * back into the item.
 */
package club.melrero.features.map.filter.adapter.provider.image_checkable

import club.melrero.R
import club.melrero.features.map.filter.adapter.MapFilterItem
import club.melrero.other.view.ImageToggle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FilterImageCheckableAdapter : BaseQuickAdapter<MapFilterItem.CheckableImageFilter.Item, BaseViewHolder>(R.layout.item_checkable_image_filter) {

    /**
     * This defaults to a no-op; MapFilterCheckableImageProvider replaces it on every block bind.
     */
    var itemCheckChanged: (String, Boolean) -> Unit = { _, _ -> }

    override fun convert(holder: BaseViewHolder, item: MapFilterItem.CheckableImageFilter.Item) {
        holder.getView<ImageToggle>(R.id.toggle).let {
            // ImageToggle takes a String, so any spans in the built title are dropped.
            it.setText(item.title.buildCharSequence(context).toString())
            it.setImage(item.image)
            it.setChecked(item.isSelected)
            // Assigning the listener again on each bind drops the listener of the item this holder
            // showed before.
            it.checkedChangeListener = { isChecked ->
                itemCheckChanged(item.id, isChecked)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MapFilterItem.CheckableImageFilter.Item, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            val payload = payloads.last()
            if (payload is FilterImageCheckablePayload) {
                // Writing the selection back keeps the item in step with the view if the holder
                // later gets a full bind.
                item.isSelected = payload.isSelected
                holder.getView<ImageToggle>(R.id.toggle).let {
                    it.setChecked(item.isSelected)
                }
            }
        }
    }
}
