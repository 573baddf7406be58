/*
 * Action carrying each new device location from the location callback.
 */
package club.melrero.features.map.page

import com.google.android.gms.maps.model.LatLng

data class LocationChangedAction(
    val location: LatLng
) : MapViewAction()
