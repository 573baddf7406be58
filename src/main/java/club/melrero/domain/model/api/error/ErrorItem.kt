/*
 * One entry of an error body's errors list; every field is nullable, so missing keys stay null.
 */
package club.melrero.domain.model.api.error

import com.google.gson.annotations.SerializedName

data class ErrorItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("code")
    val code: Int? = null
)
