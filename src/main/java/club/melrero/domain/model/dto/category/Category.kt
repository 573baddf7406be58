package club.melrero.domain.model.dto.category

import club.melrero.domain.model.dto.View
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * The random UUID default applies only when Kotlin constructs the object; Gson may skip
 * constructors, so a missing "id" can still arrive null. isSelected has no JSON key and holds
 * local selection state.
 */
data class Category(
    @SerializedName("id")
    var id: String = UUID.randomUUID().toString(),

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("badge")
    var badge: String? = null,

    @SerializedName("view")
    var view: View<CategoryMode>? = null,

    @SerializedName("unread_count")
    var unreadCount: Int? = null,

    @SerializedName("locations_count")
    val locationsCount: Int? = null,

    var isSelected: Boolean = false
)
