/*
 * Login action carrying a token ID string; data class equality compares that token.
 */
package club.melrero.features.auth.login

data class GoogleAuthSuccessAction(val tokenId: String) : LoginViewAction()
