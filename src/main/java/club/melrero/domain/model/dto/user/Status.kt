/*
 * A user's status: a name plus its color string from the server.
 */
package club.melrero.domain.model.dto.user

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("name") val name: String? = null,
    @SerializedName("color") val color: String? = null
)
