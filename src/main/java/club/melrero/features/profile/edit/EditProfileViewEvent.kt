/*
 * Root of the events the view model sends to this fragment.
 */
package club.melrero.features.profile.edit

import club.melrero.base.ViewEvent

sealed class EditProfileViewEvent : ViewEvent
