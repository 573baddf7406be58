/*
 * A CategoriesViewAction with no data for a logout click; as an object, every reference is the
 * same instance.
 */
package club.melrero.features.services.categories

object ClickButtonLogoutAction : CategoriesViewAction()
