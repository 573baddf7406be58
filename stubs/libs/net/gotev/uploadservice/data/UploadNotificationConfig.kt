// Stand-in for Android Upload Service (net.gotev:uploadservice), which no package registry serves:
// the notifications of one upload: their channel and one look per status. There is no way to
// cancel an upload here, so the cancelled status is never shown.
package net.gotev.uploadservice.data

data class UploadNotificationConfig(
    val notificationChannelId: String,
    val isRingToneEnabled: Boolean,
    val progress: UploadNotificationStatusConfig,
    val success: UploadNotificationStatusConfig,
    val error: UploadNotificationStatusConfig,
    val cancelled: UploadNotificationStatusConfig
)
