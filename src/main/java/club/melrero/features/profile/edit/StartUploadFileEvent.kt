/*
 * Event carrying an upload URL, the file Uri, extra string parameters and the file's parameter
 * name.
 */
package club.melrero.features.profile.edit

import android.net.Uri

data class StartUploadFileEvent(
        val url: String,
        val fileUri: Uri,
        val params: Map<String, String>,
        val fileParameterName: String
) : EditProfileViewEvent()
