/*
 * Payload-free singleton code-entry event; all sends share one instance and no data.
 */
package club.melrero.features.auth.enter_code

object SuccessVerifyCodeEvent : EnterCodeViewEvent()
