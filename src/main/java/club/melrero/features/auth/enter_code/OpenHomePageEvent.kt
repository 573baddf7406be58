/*
 * Payload-free singleton event for the code-entry screen; matched by type, not data.
 */
package club.melrero.features.auth.enter_code

object OpenHomePageEvent : EnterCodeViewEvent()
