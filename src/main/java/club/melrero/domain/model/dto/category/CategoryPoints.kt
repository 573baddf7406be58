/*
 * Bundles one category with the vendors, types and points that Gson reads from a single JSON
 * response.
 */
package club.melrero.domain.model.dto.category

import club.melrero.domain.model.dto.product.Variation
import club.melrero.domain.model.dto.product.Vendor
import com.google.gson.annotations.SerializedName

/**
 * Each list starts empty, but an explicit JSON null replaces that default, so callers must still
 * handle null.
 */
data class CategoryPoints(
    @SerializedName("category")
    val category: Category? = null,

    @SerializedName("vendors")
    val vendors: List<Vendor>? = mutableListOf(),

    @SerializedName("types")
    val types: List<Variation>? = mutableListOf(),

    @SerializedName("points")
    val points: List<Point>? = mutableListOf(),
)
