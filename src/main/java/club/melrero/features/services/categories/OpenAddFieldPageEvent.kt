/*
 * A CategoriesViewEvent that carries the FieldType for the add-field page to open.
 */
package club.melrero.features.services.categories

import club.melrero.domain.model.dto.user.FieldType

data class OpenAddFieldPageEvent(
    val type: FieldType
) : CategoriesViewEvent()
