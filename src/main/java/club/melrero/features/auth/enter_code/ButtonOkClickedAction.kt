/*
 * Singleton action with no payload, so one shared instance serves every OK-button press.
 */
package club.melrero.features.auth.enter_code

object ButtonOkClickedAction : EnterCodeViewAction()
