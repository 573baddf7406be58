/*
 * Binds vendor rows to a list layout that shows each vendor's logo and a favorite switch. A full
 * bind sets both the logo and the switch. A partial bind with a selection payload only flips the
 * switch and leaves the logo untouched.
 */
package club.melrero.features.products.select_vendor.adapter

import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import club.melrero.R
import club.melrero.features.products.select_vendor.SelectVendorViewState
import club.melrero.other.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VendorsAdapter : BaseQuickAdapter<SelectVendorViewState.Vendor, BaseViewHolder>(
    R.layout.item_select_vendor
) {

    override fun convert(
        holder: BaseViewHolder,
        item: SelectVendorViewState.Vendor
    ) {
        ImageLoader.load(holder.getView<ImageView>(R.id.logo), item.logo)
        holder.getView<SwitchCompat>(R.id.switchFavorite).isChecked = item.isSelected
    }

    override fun convert(
        holder: BaseViewHolder,
        item: SelectVendorViewState.Vendor,
        payloads: List<Any>
    ) {
        // With no payloads this is a full rebind, so it falls back to setting the logo and the
        // switch.
        if (payloads.isEmpty()) {
            convert(holder, item)

            return
        }

        // Only the latest payload matters for a partial rebind
        val payload = payloads.last()
        // Payloads of any other type are ignored, leaving the row as it was.
        when (payload) {
            is SelectVendorPayload -> holder.getView<SwitchCompat>(R.id.switchFavorite).isChecked = payload.isSelected
        }
    }
}
