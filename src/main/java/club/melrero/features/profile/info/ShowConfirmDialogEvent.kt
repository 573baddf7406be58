/*
 * Asks the screen for a two-button dialog; the id returns with whichever button is pressed.
 */
package club.melrero.features.profile.info

import club.melrero.base.Text

data class ShowConfirmDialogEvent(
    val id: Int,
    val title: Text,
    val message: Text,
    val positiveButton: Text,
    val negativeButton: Text
) : ProfileViewEvent()
