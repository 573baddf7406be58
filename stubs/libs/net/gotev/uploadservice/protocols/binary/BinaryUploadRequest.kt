// Stand-in for Android Upload Service (net.gotev:uploadservice), which no package registry serves:
// an upload whose body is the bytes of one file, typed by the request's Content-Type header or
// else by the file.
package net.gotev.uploadservice.protocols.binary

import android.content.Context
import net.gotev.uploadservice.HttpUploadRequest
import net.gotev.uploadservice.UploadFile
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * With no file set, the IllegalStateException is thrown on the upload thread and reaches onError.
 */
class BinaryUploadRequest(context: Context, serverUrl: String) :
    HttpUploadRequest<BinaryUploadRequest>(context, serverUrl) {

    private var file: UploadFile? = null

    /** A file path, a file:// URI or a content:// URI. */
    fun setFileToUpload(path: String): BinaryUploadRequest = apply { file = UploadFile(path) }

    override fun requestBody(): RequestBody {
        val file = checkNotNull(file) { "No file to upload" }
        val type = header("Content-Type") ?: file.contentType(context)
        return file.requestBody(context, type.toMediaTypeOrNull())
    }
}
