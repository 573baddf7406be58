/*
 * Tells that the map is ready, so markers held back are posted again.
 */
package club.melrero.features.map.page

object OnMapReadyAction : MapViewAction()
