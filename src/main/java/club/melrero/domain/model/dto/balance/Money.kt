/*
 * Holds the "balance" part of a Balance response. Gson fills the replenish flag and the PriceValue
 * from JSON, and each stays null when its key is absent.
 */
package club.melrero.domain.model.dto.balance

import club.melrero.domain.model.dto.product.PriceValue
import com.google.gson.annotations.SerializedName

data class Money(
    @SerializedName("is_enable_replenish")
    val isEnableReplenish: Boolean? = null,
    @SerializedName("value")
    val value: PriceValue? = null
)
