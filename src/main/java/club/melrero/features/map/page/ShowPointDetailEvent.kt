/*
 * Map event with a point id and a user location that may be null.
 */
package club.melrero.features.map.page

import com.google.android.gms.maps.model.LatLng

data class ShowPointDetailEvent(val pointId: String, val userLocation: LatLng?) : MapViewEvent()
