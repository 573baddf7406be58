/*
 * Payload-free ProductsViewAction declared as an object, so one shared instance serves every use.
 */
package club.melrero.features.products.list

object OnFilterClickedAction : ProductsViewAction()
