/*
 * Toggle request sent by the view; isSelected is the vendor's state before the change.
 */
package club.melrero.features.products.select_vendor

data class VendorSelectionChangedAction(
    val id: String,
    val isSelected: Boolean
): SelectVendorViewAction()
