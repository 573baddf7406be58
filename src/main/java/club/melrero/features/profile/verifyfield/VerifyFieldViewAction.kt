/*
 * Declares the base type for actions this screen posts.
 */
package club.melrero.features.profile.verifyfield

import club.melrero.base.ViewAction

sealed class VerifyFieldViewAction : ViewAction
