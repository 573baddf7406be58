/*
 * Payload-free singleton VerifyFieldViewAction, so every use is the same instance.
 */
package club.melrero.features.profile.verifyfield

object ButtonNextClickedAction : VerifyFieldViewAction()
