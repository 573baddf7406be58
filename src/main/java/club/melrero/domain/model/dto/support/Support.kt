/*
 * Every parameter has a default, so Kotlin gives the class a no-argument constructor and Gson
 * builds it through that constructor. As a result, a key missing from the JSON keeps its default,
 * and a missing type becomes OTHER. Type maps the JSON names onto the messenger constants.
 */
package club.melrero.domain.model.dto.support

import com.google.gson.annotations.SerializedName

/**
 * A support contact from Remote Config's "support_contacts" list.
 */
data class Support(
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: Type = Type.OTHER,
    @SerializedName("url") val url: String = "",
    @SerializedName("google_package_name") val googlePackageName: String = ""
) {
    enum class Type {
        @SerializedName("viber") VIBER,
        @SerializedName("telegram") TELEGRAM,
        @SerializedName("facebook_messenger") FACEBOOK_MESSENGER,
        @SerializedName("whatsapp") WHATSAPP,
        @SerializedName("instagram") INSTAGRAM,
        @SerializedName("other") OTHER
    }
}
