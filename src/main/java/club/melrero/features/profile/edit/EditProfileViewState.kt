/*
 * Immutable screen state for profile editing: a loading flag, the list of edit entries, and
 * whether the save button is enabled.
 */
package club.melrero.features.profile.edit

import club.melrero.base.ViewState
import club.melrero.features.profile.edit.adapter.EditProfileEntity

data class EditProfileViewState(
        val isLoading: Boolean = false,
        val list: List<EditProfileEntity> = mutableListOf(),
        val isEnableSaveButton: Boolean = false
) : ViewState
