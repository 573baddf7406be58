/*
 * A CategoriesViewAction with no data for a savings-button click; it is a single shared object.
 */
package club.melrero.features.services.categories

object ClickButtonSavingsAction : CategoriesViewAction()
