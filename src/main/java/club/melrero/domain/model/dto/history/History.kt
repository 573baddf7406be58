/*
 * Carries one history entry parsed by Gson: an id plus an optional category, vendor, product and
 * price.
 */
package club.melrero.domain.model.dto.history

import club.melrero.domain.model.dto.category.Category
import club.melrero.domain.model.dto.product.PriceValue
import club.melrero.domain.model.dto.product.Product
import club.melrero.domain.model.dto.product.Vendor

import com.google.gson.annotations.SerializedName

/**
 * Only id has no default, so absent keys leave the other four fields null.
 */
data class History(
    @SerializedName("id") val id: String,
    @SerializedName("category") val category: Category? = null,
    @SerializedName("vendor") val vendor: Vendor? = null,
    @SerializedName("product") val product: Product? = null,
    @SerializedName("price") val price: PriceValue? = null
)
