/*
 * Root of the actions this screen posts to its view model.
 */
package club.melrero.features.profile.edit

import club.melrero.base.ViewAction

sealed class EditProfileViewAction : ViewAction
