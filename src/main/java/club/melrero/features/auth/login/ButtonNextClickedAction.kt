/*
 * Payload-free singleton login action; every dispatch shares the same object instance.
 */
package club.melrero.features.auth.login

object ButtonNextClickedAction : LoginViewAction()
