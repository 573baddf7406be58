/*
 * One amount: a raw number for arithmetic, a server-formatted string for display, and its
 * currency.
 */
package club.melrero.domain.model.dto.product

import com.google.gson.annotations.SerializedName

data class PriceValue(
    @SerializedName("raw") val raw: Double? = null,
    @SerializedName("formatted") val formatted: String? = null,
    @SerializedName("currency") val currency: String? = null
)
