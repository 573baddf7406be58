/*
 * Edit-profile view action carrying an input-text item, which may be null.
 */
package club.melrero.features.profile.edit

import club.melrero.features.profile.edit.adapter.EditProfileEntity

data class ClickInputEndIconAction(val item: EditProfileEntity.InputText?) : EditProfileViewAction()
