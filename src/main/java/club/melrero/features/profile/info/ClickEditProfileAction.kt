/*
 * Profile view action with no data, shared as one singleton.
 */
package club.melrero.features.profile.info

object ClickEditProfileAction : ProfileViewAction()
