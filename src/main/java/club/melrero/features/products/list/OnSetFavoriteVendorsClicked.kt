/*
 * Payload-free ProductsViewAction declared as an object, needing no construction or arguments.
 */
package club.melrero.features.products.list

object OnSetFavoriteVendorsClicked : ProductsViewAction()
