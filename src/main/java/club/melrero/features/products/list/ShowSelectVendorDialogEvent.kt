/*
 * A view event carrying a category id for the vendor selection dialog.
 */
package club.melrero.features.products.list

internal data class ShowSelectVendorDialogEvent(val categoryId: String) : ProductsViewEvent()
