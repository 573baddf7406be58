/*
 * VerifyFieldViewEvent with one Boolean flag, which is false when built without arguments.
 */
package club.melrero.features.profile.verifyfield

data class IsValidationDataEvent(val isValid: Boolean = false) : VerifyFieldViewEvent()
