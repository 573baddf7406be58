/*
 * Open base type that the invite screen's actions extend.
 */
package club.melrero.features.profile.invite

import club.melrero.base.ViewAction

open class InviteViewAction : ViewAction
