/*
 * Carries a vendor's new selected state for a partial row rebind.
 */
package club.melrero.features.products.select_vendor.adapter

data class SelectVendorPayload(
    val isSelected: Boolean
)
