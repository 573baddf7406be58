// Stand-in for Android Upload Service (net.gotev:uploadservice), which no package registry serves:
// a file to upload, given as a file path, a file:// URI or a content:// URI (read through the
// ContentResolver).
package net.gotev.uploadservice

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * The stream is opened afresh each time a body is written, so a retried upload reads the file
 * again. Name, type and size are looked up anew on every call.
 */
internal class UploadFile(private val path: String) {

    private val contentUri: Uri? = Uri.parse(path).takeIf { it.scheme == ContentResolver.SCHEME_CONTENT }

    private val file: File? = if (contentUri != null) null else {
        val uri = Uri.parse(path)
        File(if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path ?: path else path)
    }

    fun name(context: Context): String = contentUri?.let { query(context, it, OpenableColumns.DISPLAY_NAME) }
        ?: contentUri?.lastPathSegment
        ?: file?.name
        ?: "file"

    fun contentType(context: Context): String =
        contentUri?.let { context.contentResolver.getType(it) }
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(name(context).substringAfterLast('.', "").lowercase())
            ?: "application/octet-stream"

    /** Size in bytes, or -1 when unknown. */
    fun length(context: Context): Long = contentUri?.let { query(context, it, OpenableColumns.SIZE)?.toLongOrNull() ?: -1L }
        ?: file?.takeIf { it.isFile }?.length()
        ?: -1L

    fun open(context: Context): InputStream = contentUri?.let { context.contentResolver.openInputStream(it) }
        ?: file?.let { FileInputStream(it) }
        ?: throw FileNotFoundException(path)

    /** The file's bytes as a body of the given type. */
    fun requestBody(context: Context, mediaType: MediaType?): RequestBody = object : RequestBody() {
        override fun contentType(): MediaType? = mediaType

        override fun contentLength(): Long = length(context)

        override fun writeTo(sink: BufferedSink) {
            open(context).source().use { sink.writeAll(it) }
        }
    }

    private fun query(context: Context, uri: Uri, column: String): String? =
        context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
        }
}
