/*
 * Paging counters for a Response; defaults apply when a key is absent, while an explicit JSON null
 * still gives null.
 */
package club.melrero.domain.model.dto

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("count")
    val count: Int? = 0,
    @SerializedName("page")
    val page: Int? = 0,
    @SerializedName("limit")
    val limit: Int? = 0,
    @SerializedName("total")
    val total: Int? = 0,
    @SerializedName("unread")
    val unread: Int? = 0
)
