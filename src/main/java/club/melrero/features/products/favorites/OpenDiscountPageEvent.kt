/*
 * Event telling the view to open a product's discount page.
 */
package club.melrero.features.products.favorites

data class OpenDiscountPageEvent(val productId: String) : FavoriteProductsViewEvent()
