// Stand-in for Android Upload Service (net.gotev:uploadservice), which no package registry serves:
// a button on an upload notification.
package net.gotev.uploadservice.data

import android.app.PendingIntent

data class UploadNotificationAction(
    val icon: Int,
    val title: CharSequence,
    val intent: PendingIntent
)
