package club.melrero.features.profile.edit

/**
 * Edit-profile view action carrying an integer id; equal ids compare equal.
 */
internal data class ClickSelectDateAction(val id: Int) : EditProfileViewAction()
