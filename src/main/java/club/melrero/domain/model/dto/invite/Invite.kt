/*
 * Describes an invite: a title, an info text kept as information, and its share data.
 */
package club.melrero.domain.model.dto.invite

import com.google.gson.annotations.SerializedName

data class Invite (
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("info")
    val information: String? = null,
    @SerializedName("share")
    val share: Share? = null
)
