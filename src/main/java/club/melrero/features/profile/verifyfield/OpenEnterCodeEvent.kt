/*
 * VerifyFieldViewEvent pairing a FieldType with a String value, and equality compares both.
 */
package club.melrero.features.profile.verifyfield

import club.melrero.domain.model.dto.user.FieldType

data class OpenEnterCodeEvent(val type: FieldType, val value: String) : VerifyFieldViewEvent()
