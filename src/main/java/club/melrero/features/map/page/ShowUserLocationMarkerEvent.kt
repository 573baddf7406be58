/*
 * Map event with a required location and a flag for zooming to it.
 */
package club.melrero.features.map.page

import com.google.android.gms.maps.model.LatLng

data class ShowUserLocationMarkerEvent(val location: LatLng, val zoomToPoint: Boolean) : MapViewEvent()
