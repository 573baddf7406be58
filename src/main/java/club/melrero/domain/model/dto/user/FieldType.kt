/*
 * For each constant, the JSON name and field are the same string.
 */
package club.melrero.domain.model.dto.user

import com.google.gson.annotations.SerializedName

/**
 * field is the API's name of the verified field (Api.Params.PHONE / EMAIL).
 */
enum class FieldType(val field: String) {
    @SerializedName("phone") PHONE("phone"),
    @SerializedName("email") EMAIL("email")
}
