/*
 * Login event carrying a validity flag, which is false when the argument is omitted.
 */
package club.melrero.features.auth.login

data class IsValidationDataEvent(val isValid: Boolean = false) : LoginViewEvent()
