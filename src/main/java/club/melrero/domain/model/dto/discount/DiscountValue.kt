/*
 * Holds a discount as a percent string and an optional PriceValue, each left null when absent from
 * the JSON.
 */
package club.melrero.domain.model.dto.discount

import club.melrero.domain.model.dto.product.PriceValue

import com.google.gson.annotations.SerializedName

data class DiscountValue(
        @SerializedName("percent") val percent: String? = null,
        @SerializedName("value") val value: PriceValue? = null
)
