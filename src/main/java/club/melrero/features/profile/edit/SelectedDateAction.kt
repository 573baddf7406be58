/*
 * Action carrying a selected date as separate year, month and day integers.
 */
package club.melrero.features.profile.edit

data class SelectedDateAction(val year: Int, val month: Int, val day: Int) : EditProfileViewAction()
