package club.melrero.domain.model.dto.user

import com.google.gson.annotations.SerializedName

/**
 * code is a country name code (as CountryCodePicker's nameCode) for a user; a point's location
 * has the coordinates and address.
 */
data class Location(
    @SerializedName("code") val code: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("address") val address: String? = null
)
