/*
 * A product type, parsed from Product's type key: an id and a title.
 */
package club.melrero.domain.model.dto.product

import com.google.gson.annotations.SerializedName

data class Variation(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null
)
