/*
 * Action pairing a dialog's Int id with the Action chosen in it.
 */
package club.melrero.features.profile.edit

import club.melrero.other.view.toolbar.Action

data class SelectedItemDialogAction(val dialogId: Int, val action: Action) : EditProfileViewAction()
