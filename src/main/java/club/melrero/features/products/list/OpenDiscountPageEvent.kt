/*
 * ProductsViewEvent carrying a product id, which data class rules use for equality, hashing and
 * printing.
 */
package club.melrero.features.products.list

data class OpenDiscountPageEvent(
  val productId: String,
) : ProductsViewEvent()
