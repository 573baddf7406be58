/*
 * Represents a favorite click as a ProductsViewAction carrying only the product's id.
 */
package club.melrero.features.products.list

data class ClickFavoriteAction(
  val productId: String,
) : ProductsViewAction()
