/*
 * Vendors match by id and stay unchanged only when fully equal. For a changed pair, a payload is
 * built only if copying the old vendor with the new isSelected makes it equal to the new one.
 */
package club.melrero.features.products.select_vendor.adapter

import androidx.recyclerview.widget.DiffUtil
import club.melrero.features.products.select_vendor.SelectVendorViewState

class SelectVendorDiffUtil : DiffUtil.ItemCallback<SelectVendorViewState.Vendor>() {

    override fun areItemsTheSame(
        oldItem: SelectVendorViewState.Vendor,
        newItem: SelectVendorViewState.Vendor
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: SelectVendorViewState.Vendor,
        newItem: SelectVendorViewState.Vendor
    ): Boolean = oldItem == newItem

    /**
     * A change of the switch alone rebinds only the switch, through SelectVendorPayload.
     */
    override fun getChangePayload(
        oldItem: SelectVendorViewState.Vendor,
        newItem: SelectVendorViewState.Vendor
    ): Any? = if (oldItem.copy(isSelected = newItem.isSelected) == newItem) {
        // Carries the new switch state; for example, true when the vendor was just switched on.
        SelectVendorPayload(newItem.isSelected)
    } else {
        null
    }
}
