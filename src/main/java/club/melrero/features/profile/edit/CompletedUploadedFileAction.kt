/*
 * Edit-profile view action reporting a finished upload with a success flag, an optional server
 * response and an optional error.
 */
package club.melrero.features.profile.edit

import net.gotev.uploadservice.network.ServerResponse

internal data class CompletedUploadedFileAction(
    val isSuccess: Boolean = true,
    val serverResponse: ServerResponse?,
    val throwable: Throwable?
) : EditProfileViewAction()
