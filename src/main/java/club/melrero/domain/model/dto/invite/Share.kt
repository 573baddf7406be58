/*
 * Holds the link and text of an invite's share block.
 */
package club.melrero.domain.model.dto.invite

import com.google.gson.annotations.SerializedName

data class Share (
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("text")
    val text: String? = null
)
