/*
 * A CategoriesViewAction with no data for a replenish-button click; it is a single shared object.
 */
package club.melrero.features.services.categories

object ClickButtonReplenishAction : CategoriesViewAction()
