/*
 * Holds the request codes and image MIME types shared with FilePickManager, plus Uri helpers that
 * resolve a local File or a display name.
 */
@file:JvmName("FilePickManagerKt")

package club.melrero.other.file

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

internal const val REQUEST_CODE_PHOTO = 102
internal const val REQUEST_CODE_DOC = 103
internal const val REQUEST_TAKE_PHOTO = 104

internal val IMAGE_FORMATS = arrayOf("image/jpeg", "image/jpg", "image/png")

fun Uri.getFile(context: Context): File = File(FileUtils(context).getPath(this))

fun Uri.getFileName(context: Context): String =
    context.contentResolver.query(this, null, null, null, null)?.use {cursor ->
        if (cursor.moveToFirst()) {
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (nameIndex >= 0) cursor.getString(nameIndex) else null
        } else null
    }
        ?: this.toString().split(File.separator).last()
