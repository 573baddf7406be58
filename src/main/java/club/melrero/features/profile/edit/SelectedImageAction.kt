/*
 * Action carrying the Uri of the image file that was selected.
 */
package club.melrero.features.profile.edit

import android.net.Uri

data class SelectedImageAction(val fileUri: Uri) : EditProfileViewAction()
