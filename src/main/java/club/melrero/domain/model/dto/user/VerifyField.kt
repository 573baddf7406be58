/*
 * Gson-mapped holder of three optional strings, field, value and code, each defaulting to null.
 */
package club.melrero.domain.model.dto.user

import com.google.gson.annotations.SerializedName

data class VerifyField(
    @SerializedName("field") val field: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("code") val code: String? = null
)
