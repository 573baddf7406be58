/*
 * Resolves a picked Uri to a file path, copying content Uris into cacheDir under the name
 * getFileName gives.
 */
package club.melrero.other.file

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Local file paths for picked Uris: a file Uri is its own path; a content Uri is copied into the
 * cache, since its provider may not expose a path.
 */
class FileUtils(private val context: Context) {

    fun getPath(uri: Uri): String {
        // A Uri with no scheme is also taken as a plain path.
        if (uri.scheme == ContentResolver.SCHEME_FILE || uri.scheme == null) return uri.path.orEmpty()
        val file = File(context.cacheDir, uri.getFileName(context))
        // An existing cache file with that name is overwritten; if the resolver returns no stream,
        // the copy is skipped and the path is returned as it is.
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file.path
    }
}
