/*
 * Wraps the "savings" object of Balance; total stays null without a "total" key.
 */
package club.melrero.domain.model.dto.balance

import club.melrero.domain.model.dto.product.PriceValue
import com.google.gson.annotations.SerializedName

data class Savings(
    @SerializedName("total")
    val total: PriceValue? = null
)
