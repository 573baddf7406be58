/*
 * Singleton event with no data that asks to take a photo.
 */
package club.melrero.features.profile.edit

object TakePhotoEvent : EditProfileViewEvent()
