/*
 * Fills each point of a CategoryPoints payload with its vendor and type looked up by id and with
 * the payload's own category, returning a copy of the payload.
 */
package club.melrero.domain.model.mapper

import club.melrero.base.BaseMapper
import club.melrero.domain.model.dto.category.CategoryPoints
import club.melrero.domain.model.dto.category.Point
import club.melrero.domain.model.dto.product.Variation
import club.melrero.domain.model.dto.product.Vendor

class PointsListMapper : BaseMapper<CategoryPoints?, CategoryPoints>() {
    /**
     * Kept across calls and never cleared, so earlier entries can still match.
     */
    private val variationMap: HashMap<String, Variation> = HashMap()
    private val vendorMap: HashMap<String, Vendor> = HashMap()
    override fun map(pointsList: CategoryPoints?): CategoryPoints {
        val mappedPoints = arrayListOf<Point>()
        pointsList?.vendors?.forEach {
            vendorMap[it.id ?: ""] = it
        }
        pointsList?.types?.forEach {
            variationMap[it.id ?: ""] = it
        }
        pointsList?.points?.forEach {
            val parentCategory = pointsList.category
            it.copy(
                category = parentCategory,
                variation = variationMap[it.variationId],
                vendor = vendorMap[it.vendorId]
            ).also { item ->
                mappedPoints.add(item)
            }
        }
        // Only points are replaced, while vendors and types stay in the result; a null input gives
        // a default CategoryPoints.
        return pointsList?.copy(points = mappedPoints) ?: CategoryPoints()
    }
}
