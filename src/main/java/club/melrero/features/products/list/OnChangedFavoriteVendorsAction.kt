/*
 * Payload-free ProductsViewAction declared as an object, so every dispatch shares one instance.
 */
package club.melrero.features.products.list

object OnChangedFavoriteVendorsAction : ProductsViewAction()
