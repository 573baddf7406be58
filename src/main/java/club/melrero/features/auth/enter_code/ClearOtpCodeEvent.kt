/*
 * Singleton event with no payload, so the same instance is reused each time it is sent.
 */
package club.melrero.features.auth.enter_code

object ClearOtpCodeEvent : EnterCodeViewEvent()
