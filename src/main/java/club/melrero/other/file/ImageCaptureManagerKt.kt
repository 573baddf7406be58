@file:JvmName("ImageCaptureManagerKt")

package club.melrero.other.file

/**
 * Key under which the captured photo path is stored.
 */
private const val CAPTURED_PHOTO_PATH_KEY = "captured_photo_path_key"
