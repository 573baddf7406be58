/*
 * Payload-free singleton action for the code-entry screen; every dispatch shares one instance.
 */
package club.melrero.features.auth.enter_code

object ImeDoneClickedAction : EnterCodeViewAction()
