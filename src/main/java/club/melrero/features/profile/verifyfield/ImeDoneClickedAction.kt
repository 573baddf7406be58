/*
 * Payload-free singleton VerifyFieldViewAction, so every reference is one shared instance.
 */
package club.melrero.features.profile.verifyfield

object ImeDoneClickedAction : VerifyFieldViewAction()
