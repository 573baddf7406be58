/*
 * View action sent when the product at a list position is tapped.
 */
package club.melrero.features.products.favorites

data class OnProductClickedAction(val position: Int) : FavoriteProductsViewAction()
