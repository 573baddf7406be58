/*
 * Bundles a ShareManager.Share with a Text as one InviteViewEvent value.
 */
package club.melrero.features.profile.invite

import club.melrero.base.Text
import club.melrero.other.ShareManager

data class OpenShareDialogEvent(val share: ShareManager.Share, val text: Text) : InviteViewEvent()
