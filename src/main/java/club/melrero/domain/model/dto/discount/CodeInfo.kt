/*
 * Describes one code from JSON: its text, a CodeType giving the barcode format, an expiry string
 * and a message.
 */
package club.melrero.domain.model.dto.discount

import com.google.gson.annotations.SerializedName

data class CodeInfo(
        @SerializedName("code") val code: String? = null,
        @SerializedName("type") val type: CodeType? = null,
        @SerializedName("expired_at") val expiredAt: String? = null,
        @SerializedName("message") val message: String? = null
)
