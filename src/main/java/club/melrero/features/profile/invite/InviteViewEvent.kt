/*
 * Open base type that the invite screen's events extend, such as clipboard copies.
 */
package club.melrero.features.profile.invite

import club.melrero.base.ViewEvent

open class InviteViewEvent : ViewEvent
