/*
 * A user's contact items, plus the FieldTypes for which another contact may be added.
 */
package club.melrero.domain.model.dto.user

import com.google.gson.annotations.SerializedName

data class Contacts(
    @SerializedName("items") val items: List<Contact>? = null,
    @SerializedName("can_add_types") val canAddTypes: List<FieldType>? = null
)
