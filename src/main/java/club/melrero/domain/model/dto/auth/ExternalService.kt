/*
 * An external service as the API lists it: a logo and color for display, connected and expired
 * flags, and a Connection telling how to link it.
 */
package club.melrero.domain.model.dto.auth

import com.google.gson.annotations.SerializedName

data class ExternalService(
    @SerializedName("id") val id: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("color") val color: String? = null,
    @SerializedName("is_connected") val isConnected: Boolean? = null,
    @SerializedName("is_expired") val isExpired: Boolean? = null,
    @SerializedName("connect") val connect: Connection? = null
)
