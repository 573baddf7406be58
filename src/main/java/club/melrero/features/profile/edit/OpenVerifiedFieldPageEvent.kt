/*
 * Event carrying the FieldType whose verified-field page should be opened.
 */
package club.melrero.features.profile.edit

import club.melrero.domain.model.dto.user.FieldType

data class OpenVerifiedFieldPageEvent(val field: FieldType) : EditProfileViewEvent()
