/*
 * Lets a fragment pick images or documents, or take a photo, and passes the resulting Uris to
 * onSelectedFiles. Each entry point first checks the one media permission for the running API
 * level. Without it, EasyPermissions asks, and once it is granted it re-runs the annotated entry
 * point with the same request code. Results come back two ways: the Android 13+ image picker
 * through the registered launcher, everything else through fragment.startActivityForResult. The
 * host therefore has to forward its activity and permission results here. Camera results are read
 * from the file that ImageCaptureManager recorded.
 */
package club.melrero.other.file

import android.Manifest
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import club.melrero.R
import club.melrero.base.toast
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class FilePickManager(
    val fragment: Fragment,
    val onSelectedFiles: (List<Uri>) -> Unit
) : EasyPermissions.PermissionCallbacks {

    private val imageCaptureManager = ImageCaptureManager(fragment.requireContext())

    /**
     * Registered at construction because AndroidX rejects registering once the fragment is past
     * its created state. This object must therefore be built while the fragment is attached (for
     * requireContext) and early in its lifecycle. A cancelled or failed picker only shows a toast
     * and never calls onSelectedFiles.
     */
    private val pickSingleMediaLauncher: ActivityResultLauncher<Intent> = fragment
        .registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) onSelectedFiles(result.data.getFilesFromIntent())
            else fragment.toast("Failed picking media.")
        }

    /**
     * EasyPermissions can only re-invoke methods without arguments, so the annotation sits on this
     * overload, which picks a single image.
     */
    @AfterPermissionGranted(REQUEST_CODE_PHOTO)
    fun pickImage() = pickImage(isMultiple = false)

    @AfterPermissionGranted(REQUEST_CODE_DOC)
    fun pickDocuments() {
        // Uses the same media permission check as image picking; on Android 13+ that is
        // READ_MEDIA_IMAGES.
        if (hasImagePermission()) {
            val pickerIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            // Any MIME type, several files allowed; read and persistable grants are requested for
            // the returned Uris.
            pickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            pickerIntent.addCategory(Intent.CATEGORY_OPENABLE)
            pickerIntent.type = "*/*"
            pickerIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            fragment.startActivityForResult(pickerIntent, REQUEST_CODE_DOC)
        } else {
            EasyPermissions.requestPermissions(
                fragment,
                getPermissionRationaleText(),
                REQUEST_CODE_DOC,
                getImagePermission()
            )
        }
    }

    @AfterPermissionGranted(REQUEST_TAKE_PHOTO)
    fun takePhoto() {
        if (hasImagePermission()) {
            val cameraIntent = imageCaptureManager.dispatchTakePictureIntent()
            // Null when the external pictures directory or the temp file can't be created; then no
            // camera starts and nothing is reported.
            if (cameraIntent != null) {
                fragment.startActivityForResult(cameraIntent, REQUEST_TAKE_PHOTO)
            }
        } else {
            EasyPermissions.requestPermissions(
                fragment,
                getPermissionRationaleText(),
                REQUEST_TAKE_PHOTO,
                getImagePermission()
            )
        }
    }

    /**
     * The host fragment's onActivityResult must call this. Request codes other than these three
     * are ignored. PHOTO and DOC deliver Uris only when data is present. The camera returns no
     * data, so its photo comes from the path ImageCaptureManager saved, and it is dropped if that
     * file is missing or empty.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_PHOTO -> {
                if (resultCode == RESULT_OK && data != null)
                    onSelectedFiles(data.getFilesFromIntent())
            }

            REQUEST_CODE_DOC -> {
                if (resultCode == RESULT_OK && data != null)
                    onSelectedFiles(data.getFilesFromIntent())
            }

            REQUEST_TAKE_PHOTO -> {
                if (resultCode == RESULT_OK) {
                    imageCaptureManager.notifyMediaStoreDatabase()?.let { onSelectedFiles(listOf(it)) }
                }
            }
        }
    }

    private fun getPermissionRationaleText(): String = fragment.getString(R.string.app_files_permission)

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Only a permanent denial opens the system settings dialog; an ordinary denial does
        // nothing and the action is not retried.
        if (EasyPermissions.somePermissionPermanentlyDenied(fragment, perms)) {
            AppSettingsDialog.Builder(fragment)
                .setThemeResId(R.style.AppTheme_Dialog)
                .build()
                .show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Passing this as receiver lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied, and, when everything is granted, the method annotated with the
        // matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private fun pickImage(isMultiple: Boolean) {
        if (hasImagePermission()) {
            // Android 13+ uses the system photo picker through the launcher, so that result never
            // reaches onActivityResult. Older versions use the document picker, limited to
            // IMAGE_FORMATS.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val pickerIntent = Intent(MediaStore.ACTION_PICK_IMAGES)
                pickerIntent.type = "image/*"
                if (isMultiple) {
                    // Allows up to 10 images when isMultiple is set; without this extra the picker
                    // returns one image.
                    pickerIntent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 10)
                }
                this.pickSingleMediaLauncher.launch(pickerIntent)
            } else {
                val pickerIntent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                pickerIntent.addCategory(Intent.CATEGORY_OPENABLE)
                pickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiple)
                pickerIntent.type = "image/*"
                pickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, IMAGE_FORMATS)
                fragment.startActivityForResult(pickerIntent, REQUEST_CODE_PHOTO)
            }
        } else {
            EasyPermissions.requestPermissions(
                fragment,
                getPermissionRationaleText(),
                REQUEST_CODE_PHOTO,
                getImagePermission()
            )
        }
    }

    /**
     * A multiple selection arrives in clipData and a single one in data; clipData wins when
     * present. Example: three clip items, one without a Uri, give two Uris. A null Intent gives an
     * empty list, which the launcher path still passes to onSelectedFiles.
     */
    private fun Intent?.getFilesFromIntent(): List<Uri> {
        val fileUris = mutableListOf<Uri>()
        this?.clipData?.let {
            val count = it.itemCount
            for (i in 0 until count) {
                val item = it.getItemAt(i) ?: continue
                val fileUri: Uri = item.uri ?: continue
                fileUris.add(fileUri)
                Log.d("filesUri [$i] : ", fileUri.toString())
            }
        } ?: let {
            this?.data?.let {
                fileUris.add(it)
                Log.d("fileUri: ", it.toString())
            }
        }
        return fileUris
    }

    private fun getImagePermission(): String {
        // Below Android 13 the check uses WRITE_EXTERNAL_STORAGE rather than a read permission.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.WRITE_EXTERNAL_STORAGE
    }

    private fun hasImagePermission(): Boolean =
        EasyPermissions.hasPermissions(fragment.requireContext(), getImagePermission())
}
