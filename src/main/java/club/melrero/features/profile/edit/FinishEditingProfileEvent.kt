/*
 * Singleton event with no data that signals profile editing has finished.
 */
package club.melrero.features.profile.edit

object FinishEditingProfileEvent : EditProfileViewEvent()
