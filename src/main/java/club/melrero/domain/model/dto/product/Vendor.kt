/*
 * Holds one vendor as Gson reads it from JSON, with each key bound to a nullable field through
 * @SerializedName.
 */
package club.melrero.domain.model.dto.product

import com.google.gson.annotations.SerializedName

data class Vendor(@SerializedName("id") val id: String? = null,
                  @SerializedName("title") val title: String? = null,
                  @SerializedName("logo") val logo: String? = null,
                  @SerializedName("header_logo") val headerLogo: String? = null,
                  @SerializedName("is_favorite") var isFavorite: Boolean? = null,
                  @SerializedName("color") val color: String? = null,
                  @SerializedName("secondary_color") val secondaryColor: String? = null,
                  var isSelected: Boolean = false)
