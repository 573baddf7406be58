/*
 * Action holding the string id of a map point whose marker was tapped.
 */
package club.melrero.features.map.page

data class OnMarkerClickedAction(val pointId: String) : MapViewAction()
