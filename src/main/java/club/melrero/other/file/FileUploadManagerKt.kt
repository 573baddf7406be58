/*
 * Holds the channel id used both when the channel is created and by every upload notification.
 */
@file:JvmName("FileUploadManagerKt")

package club.melrero.other.file

const val NOTIFICATION_UPLOAD_CHANNEL_ID = "notification_upload_channel"
