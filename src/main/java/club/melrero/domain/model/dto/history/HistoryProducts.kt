/*
 * Groups the lists behind a history listing: categories, vendors, variations and products, each
 * filled from its JSON key.
 */
package club.melrero.domain.model.dto.history

import club.melrero.domain.model.dto.category.Category
import club.melrero.domain.model.dto.product.Product
import club.melrero.domain.model.dto.product.Variation
import club.melrero.domain.model.dto.product.Vendor

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every parameter has a default, so a no-arg constructor exists and missing keys keep empty lists,
 * while an explicit JSON null still yields null.
 */
data class HistoryProducts(
    @SerializedName("category")
    val categories: List<Category>? = ArrayList(),
    @SerializedName("vendors")
    val vendors: List<Vendor>? = ArrayList(),
    @SerializedName("types")
    val types: List<Variation>? = ArrayList(),
    @SerializedName("products")
    val products: List<Product>? = ArrayList()
)
