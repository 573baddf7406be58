/*
 * Pairs a product with the code information that Gson reads from the JSON key discount into info.
 */
package club.melrero.domain.model.dto.discount

import club.melrero.domain.model.dto.product.Product

import com.google.gson.annotations.SerializedName

data class Discount(
        @SerializedName("product") val product: Product? = null,
        @SerializedName("discount") val info: CodeInfo? = null
)
