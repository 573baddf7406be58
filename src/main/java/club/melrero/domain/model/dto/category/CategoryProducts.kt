/*
 * Groups one category with its vendors, types and products. Its shape is the same as
 * CategoryPoints, with products in place of points.
 */
package club.melrero.domain.model.dto.category

import club.melrero.domain.model.dto.product.Product
import club.melrero.domain.model.dto.product.Variation
import club.melrero.domain.model.dto.product.Vendor
import com.google.gson.annotations.SerializedName

/**
 * A missing list key leaves an empty list, while an explicit JSON null sets the field to null.
 */
data class CategoryProducts(
    @SerializedName("category")
    val category: Category? = null,

    @SerializedName("vendors")
    val vendors: List<Vendor>? = mutableListOf(),

    @SerializedName("types")
    val types: List<Variation>? = mutableListOf(),

    @SerializedName("products")
    val products: List<Product>? = mutableListOf(),
)
