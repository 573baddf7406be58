/*
 * Marker action sent when the user taps the shown invite link.
 */
package club.melrero.features.profile.invite

object ClickCopyInviteLinkAction : InviteViewAction()
