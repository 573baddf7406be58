/*
 * View action that removes the product at a position from favorites.
 */
package club.melrero.features.products.favorites

data class OnProductFavoriteClickedAction(val position: Int) : FavoriteProductsViewAction()
