/*
 * A product's price: current and full amounts as PriceValue, plus a DiscountValue; each is null
 * when the API omits it.
 */
package club.melrero.domain.model.dto.product

import club.melrero.domain.model.dto.discount.DiscountValue
import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("current") val current: PriceValue? = null,
    @SerializedName("full") val full: PriceValue? = null,
    @SerializedName("discount") val discount: DiscountValue? = null
)
