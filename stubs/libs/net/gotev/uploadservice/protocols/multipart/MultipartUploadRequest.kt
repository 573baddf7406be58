// Stand-in for Android Upload Service (net.gotev:uploadservice), which no package registry serves:
// a multipart/form-data upload of parameters and files.
package net.gotev.uploadservice.protocols.multipart

import android.content.Context
import net.gotev.uploadservice.HttpUploadRequest
import net.gotev.uploadservice.UploadFile
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Takes no per-file name or content type, which the library's addFileToUpload accepts. Parameters
 * precede files in the body, each in the order added.
 */
class MultipartUploadRequest(context: Context, serverUrl: String) :
    HttpUploadRequest<MultipartUploadRequest>(context, serverUrl) {

    private val parameters = mutableListOf<Pair<String, String>>()
    private val files = mutableListOf<Pair<String, UploadFile>>()

    /** Adds a file part named [parameterName]: a file path, a file:// URI or a content:// URI. */
    fun addFileToUpload(filePath: String, parameterName: String): MultipartUploadRequest =
        apply { files.add(parameterName to UploadFile(filePath)) }

    fun addParameter(paramName: String, paramValue: String): MultipartUploadRequest =
        apply { parameters.add(paramName to paramValue) }

    override fun requestBody(): RequestBody = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .apply {
            parameters.forEach { (name, value) -> addFormDataPart(name, value) }
            files.forEach { (name, file) ->
                addFormDataPart(
                    name,
                    file.name(context),
                    file.requestBody(context, file.contentType(context).toMediaTypeOrNull())
                )
            }
        }
        .build()
}
