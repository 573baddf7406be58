/*
 * Payload-free singleton code-entry event; carries no message text, only its type.
 */
package club.melrero.features.auth.enter_code

object ShowErrorWrongCodeEvent : EnterCodeViewEvent()
