/*
 * Action carrying new input text and the Int id of its view.
 */
package club.melrero.features.profile.edit

data class InputTextChangedAction(val viewId: Int, val text: String) : EditProfileViewAction()
