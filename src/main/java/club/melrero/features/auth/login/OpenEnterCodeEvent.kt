/*
 * Login event that pairs a field type with the value entered for it.
 */
package club.melrero.features.auth.login

import club.melrero.domain.model.dto.user.FieldType

data class OpenEnterCodeEvent(
    val type: FieldType,
    val value: String,
) : LoginViewEvent()
