/*
 * Event carrying a dialog id, a Text title and the selectable Action items.
 */
package club.melrero.features.profile.edit

import club.melrero.base.Text
import club.melrero.other.view.toolbar.Action

data class ShowSelectItemDialogEvent(val dialogId: Int, val title: Text, val items: List<Action>) : EditProfileViewEvent()
