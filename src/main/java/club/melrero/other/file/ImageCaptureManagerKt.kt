@file:JvmName("ImageCaptureManagerKt")

package club.melrero.other.file

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.preference.PreferenceManager
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * Key under which the captured photo path is stored.
 */
private const val CAPTURED_PHOTO_PATH_KEY = "captured_photo_path_key"

/**
 * Camera capture into a file of the app: the intent writes the photo there through the
 * FileProvider (R.xml.file_path), and notifyMediaStoreDatabase hands its Uri on.
 */
class ImageCaptureManager(private val context: Context) {

    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Kept in the app's preferences, so the path outlives a process that is ended while the camera
     * app is in front.
     */
    private var capturedPhotoPath: String?
        get() = preferences.getString(CAPTURED_PHOTO_PATH_KEY, null)
        set(value) = preferences.edit().putString(CAPTURED_PHOTO_PATH_KEY, value).apply()

    fun dispatchTakePictureIntent(): Intent? {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
        val file = runCatching { File.createTempFile("photo_", ".jpg", directory) }.getOrNull() ?: return null
        capturedPhotoPath = file.absolutePath
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        return intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    /**
     * The captured photo, scanned into the media store; null when nothing was captured.
     */
    fun notifyMediaStoreDatabase(): Uri? {
        val path = capturedPhotoPath ?: return null
        val file = File(path).takeIf { it.length() > 0 } ?: return null
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
        return Uri.fromFile(file)
    }
}
