/*
 * Holds one point record parsed by Gson from JSON. Each id string sits beside an optional nested
 * vendor, category or variation object, along with a location, a day-keyed string schedule and
 * free-text information.
 */
package club.melrero.domain.model.dto.category

import club.melrero.domain.model.dto.product.Variation
import club.melrero.domain.model.dto.product.Vendor
import club.melrero.domain.model.dto.user.Location

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class Point(
        @SerializedName("id") val id: String? = null,
        @SerializedName("vendor_id") var vendorId: String? = null,
        @SerializedName("vendor") var vendor: Vendor? = null,
        @SerializedName("category_id") var categoryId: String? = null,
        @SerializedName("category") var category: Category? = null,
        @SerializedName("type_id") var variationId: String? = null,
        @SerializedName("type") var variation: Variation? = null,
        @SerializedName("location") val location: Location? = null,
        @SerializedName("schedule") val schedule: HashMap<String, String>? = null,
        @SerializedName("information") val information: String? = null
)
