/*
 * VerifyFieldViewAction carrying a String text, with equal texts giving equal actions.
 */
package club.melrero.features.profile.verifyfield

data class PhoneInputChangedAction(val text: String) : VerifyFieldViewAction()
