/*
 * Full render state of the profile screen: the spinner flag and the ordered rows.
 */
package club.melrero.features.profile.info

import club.melrero.base.ViewState
import club.melrero.features.profile.info.adapter.ProfileEntity

data class ProfileViewState(
    val isLoading: Boolean = false,
    val list: List<ProfileEntity> = mutableListOf()
) : ViewState
