/*
 * Singleton categories view action that carries no data and signals a refresh.
 */
package club.melrero.features.services.categories

object RefreshAction : CategoriesViewAction()
