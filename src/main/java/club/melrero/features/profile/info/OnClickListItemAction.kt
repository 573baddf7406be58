/*
 * Profile view action wrapping any profile list item, compared by it.
 */
package club.melrero.features.profile.info

import club.melrero.features.profile.info.adapter.ProfileEntity

data class OnClickListItemAction(val item: ProfileEntity) : ProfileViewAction()
