/*
 * Payload-free singleton code-entry action; every dispatch reuses the same object instance.
 */
package club.melrero.features.auth.enter_code

object ResendClickedAction : EnterCodeViewAction()
