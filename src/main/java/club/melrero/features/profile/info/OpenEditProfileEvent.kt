/*
 * Data-free singleton profile view event, internal to this module.
 */
package club.melrero.features.profile.info

internal object OpenEditProfileEvent : ProfileViewEvent()
