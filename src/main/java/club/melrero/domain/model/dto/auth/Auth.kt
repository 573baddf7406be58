/*
 * Sign-in answer that pairs the API token with the user; either may be absent.
 */
package club.melrero.domain.model.dto.auth

import club.melrero.domain.model.dto.user.User
import com.google.gson.annotations.SerializedName

data class Auth(
    @SerializedName("api_token") val apiToken: String? = null,
    @SerializedName("user") val user: User? = null
)
