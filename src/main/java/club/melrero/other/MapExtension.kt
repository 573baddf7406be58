/*
 * Builds map camera updates: a fixed default view, and one that frames a list of points through
 * LatLngBounds.
 */
package club.melrero.other

import club.melrero.features.map.page.MapPointEntity
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Centre of Ukraine, the country the app serves (phone pattern +38, Ukraine first in the country
 * list); the zoom shows the whole country.
 */
private val DEFAULT_LOCATION = LatLng(48.3794, 31.1656)
private const val DEFAULT_ZOOM = 5.5f

/**
 * Camera shown before any point or user location is known.
 */
fun defaultCameraUpdate(): CameraUpdate =
    CameraUpdateFactory.newLatLngZoom(DEFAULT_LOCATION, DEFAULT_ZOOM)

/**
 * Frames every point, keeping [padding] px from the map edges; null when there is nothing to fit.
 */
fun List<MapPointEntity>.zoomToFitMarkersClusters(padding: Int): CameraUpdate? {
    // LatLngBounds.Builder.build throws when no point was included, so an empty list returns null
    // before building.
    if (isEmpty()) {
        return null
    }
    val bounds = LatLngBounds.Builder()
    forEach { bounds.include(it.position) }
    // A bounds update with padding needs a map that has already been laid out, so callers apply it
    // after layout; a single point collapses the bounds to that point.
    return CameraUpdateFactory.newLatLngBounds(bounds.build(), padding)
}
