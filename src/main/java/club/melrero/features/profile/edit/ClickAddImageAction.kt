/*
 * Payload-free edit-profile view action; every dispatch shares one instance.
 */
package club.melrero.features.profile.edit

internal object ClickAddImageAction : EditProfileViewAction()
