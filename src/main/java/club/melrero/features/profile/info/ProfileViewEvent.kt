/*
 * Common parent of every one-off event the profile view model sends its screen.
 */
package club.melrero.features.profile.info

import club.melrero.base.ViewEvent

sealed class ProfileViewEvent : ViewEvent
