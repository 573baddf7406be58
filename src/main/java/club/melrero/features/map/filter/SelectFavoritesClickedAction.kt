/*
 * Singleton map filter view action that carries no data and is matched by identity alone.
 */
package club.melrero.features.map.filter

object SelectFavoritesClickedAction : MapFilterViewAction()
