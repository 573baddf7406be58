/*
 * A CategoriesViewEvent with no data that asks for the login page; it is a single shared object.
 */
package club.melrero.features.services.categories

object OpenLoginPageEvent : CategoriesViewEvent()
