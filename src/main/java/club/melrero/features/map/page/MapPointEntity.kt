/*
 * A point shown on the map, giving its location and name to the clustering library.
 */
package club.melrero.features.map.page

import club.melrero.domain.model.dto.product.Vendor

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class MapPointEntity(
    val id: String,
    val vendor: Vendor,
    val name: String,
    val location: LatLng,
    var isActive: Boolean = true
) : ClusterItem {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it. The logo icon is
     * attached after loading.
     */
    var iconBitmap: BitmapDescriptor? = null

    override fun getPosition(): LatLng = location
    override fun getTitle(): String = name
    override fun getSnippet(): String? = null
    override fun getZIndex(): Float? = null
}
