/*
 * Code-entry action carrying a received code string; data class equality compares that code.
 */
package club.melrero.features.auth.enter_code

data class ReceivedSmsCodeAction(val code: String) : EnterCodeViewAction()
