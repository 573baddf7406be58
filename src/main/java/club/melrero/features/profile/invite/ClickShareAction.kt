/*
 * Action asking to share the invite text through a chosen ShareManager target.
 */
package club.melrero.features.profile.invite

import club.melrero.other.ShareManager

data class ClickShareAction(val share: ShareManager.Share): InviteViewAction()
