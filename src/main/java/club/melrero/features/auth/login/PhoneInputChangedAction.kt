/*
 * Login action carrying the phone input's text exactly as entered.
 */
package club.melrero.features.auth.login

data class PhoneInputChangedAction(val text: String) : LoginViewAction()
