/*
 * Carries the loaded logo bitmaps, keyed by each point's header logo value.
 */
package club.melrero.features.map.page

import com.google.android.gms.maps.model.BitmapDescriptor

data class OnLoadedMarkersAction(val markers: Map<String, BitmapDescriptor>) : MapViewAction()
