/*
 * A user contact: its FieldType, name and value, plus server flags saying whether it can be
 * deleted or is the main one.
 */
package club.melrero.domain.model.dto.user

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: FieldType? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("can_delete") val canDelete: Boolean? = null,
    @SerializedName("is_main") val isMain: Boolean? = null
)
