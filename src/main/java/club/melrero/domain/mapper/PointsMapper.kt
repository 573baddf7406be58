/*
 * Turns one category payload into map markers by joining each point to its vendor through the
 * vendor id. Only points with a matching vendor become entities, so the result can be shorter than
 * the points list, or empty when points are null.
 */
package club.melrero.domain.mapper

import club.melrero.base.BaseMapper
import club.melrero.domain.model.dto.category.CategoryPoints
import club.melrero.features.map.page.MapPointEntity
import club.melrero.other.extensions.orZero
import com.google.android.gms.maps.model.LatLng

class PointsMapper : BaseMapper<CategoryPoints, List<MapPointEntity>>() {

    override fun map(data: CategoryPoints): List<MapPointEntity> {
        val items = arrayListOf<MapPointEntity>()

        // Writes the matched vendor back onto the input point, so the caller's objects are
        // changed. If two vendors share an id, the first one wins.
        data.points?.forEach { point ->
            point.vendor = data.vendors?.find { it.id == point.vendorId }

            if (point.vendor != null) {
                val item = MapPointEntity(
                    id = point.id.orEmpty(),
                    vendor = point.vendor!!,
                    name = point.vendor?.title.orEmpty(),
                    location = LatLng(
                        point.location?.latitude.orZero(),
                        point.location?.longitude.orZero()
                    )
                )

                items.add(item)
            }
        }

        return items
    }
}
