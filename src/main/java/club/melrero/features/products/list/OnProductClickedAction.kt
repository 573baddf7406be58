/*
 * ProductsViewAction carrying a product id string; data class equality compares by that id.
 */
package club.melrero.features.products.list

data class OnProductClickedAction(
  val id: String,
) : ProductsViewAction()
