/*
 * Names one payment method by id and title, both optional.
 */
package club.melrero.domain.model.dto.payment

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
)
