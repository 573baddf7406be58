/*
 * Login action carrying the typed input's text exactly as entered.
 */
package club.melrero.features.auth.login

data class TypedInputTextChangeAction(val text: String) : LoginViewAction()
