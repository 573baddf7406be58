/*
 * Event that replaces the clustered map points, optionally zooming to fit them.
 */
package club.melrero.features.map.page

data class ChangeMarkersEvent(
    val list: List<MapPointEntity>,
    val zoomToFit: Boolean
) : MapViewEvent()
