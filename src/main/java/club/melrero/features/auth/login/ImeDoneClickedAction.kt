/*
 * Payload-free singleton login action, a separate type from the code-entry action of the same
 * name.
 */
package club.melrero.features.auth.login

object ImeDoneClickedAction : LoginViewAction()
