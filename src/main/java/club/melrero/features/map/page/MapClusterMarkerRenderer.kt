/*
 * Draws each clustered point with its own loaded logo icon, dimmed when inactive.
 */
package club.melrero.features.map.page

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

class MapClusterMarkerRenderer(
    context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<MapPointEntity>
) : DefaultClusterRenderer<MapPointEntity>(context, map, clusterManager) {

    /**
     * Without an iconBitmap the options stay untouched and the default marker is drawn. The anchor
     * places the icon's bottom edge, 27% from its left, on the point.
     */
    override fun onBeforeClusterItemRendered(item: MapPointEntity, markerOptions: MarkerOptions) {
        item.iconBitmap?.let {
            markerOptions
                .icon(it)
                .alpha(if (item.isActive) 1.0f else 0.5f)
                .anchor(0.27f, 1.0f)
        }
    }

}
