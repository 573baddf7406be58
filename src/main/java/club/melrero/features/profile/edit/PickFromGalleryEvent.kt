/*
 * Singleton event with no data that asks to pick from the gallery.
 */
package club.melrero.features.profile.edit

object PickFromGalleryEvent : EditProfileViewEvent()
