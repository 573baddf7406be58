/*
 * Event telling the invite screen to copy the given text to the clipboard.
 */
package club.melrero.features.profile.invite

import club.melrero.base.Text

data class CopyTextToClipboardEvent(
    val text: Text
): InviteViewEvent()
