/*
 * Gson fills the three URLs from snake_case keys. Vendor holds only the vendor's name, which
 * arrives as a nested JSON object rather than a plain string.
 */
package club.melrero.domain.model.dto.auth

import com.google.gson.annotations.SerializedName

/**
 * The OAuth page of an external service: the flow ends when the web view reaches successUrl or
 * failureUrl.
 */
data class ExternalServiceConfig(
    @SerializedName("auth_url") val authUrl: String? = null,
    @SerializedName("success_url") val successUrl: String? = null,
    @SerializedName("failure_url") val failureUrl: String? = null,
    @SerializedName("vendor") val vendor: Vendor? = null
) {
    data class Vendor(@SerializedName("name") val name: String? = null)
}
