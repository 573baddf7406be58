// Stand-in for Android Upload Service (net.gotev:uploadservice), which no package registry serves:
// shows an upload's notification from its UploadNotificationConfig: progress while it runs, then
// the success or error status (cleared at once when that status says autoClear).
package net.gotev.uploadservice

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.data.UploadNotificationStatusConfig

/**
 * Posts every status under the upload's one notification id. Progress is ongoing and silent with a
 * 0–100 bar. The final status replaces it, or with autoClear removes it. A missing notification
 * permission leaves the upload without a notification.
 */
internal class UploadNotifier(
    private val context: Context,
    private val notificationId: Int,
    private val config: UploadNotificationConfig
) {
    private val manager = NotificationManagerCompat.from(context)

    fun progress(info: UploadInfo) = show(config.progress, info.progressPercent)

    fun success() = finish(config.success)

    fun error() = finish(config.error)

    private fun finish(status: UploadNotificationStatusConfig) {
        if (status.autoClear) manager.cancel(notificationId) else show(status, progressPercent = null)
    }

    @SuppressLint("MissingPermission")
    private fun show(status: UploadNotificationStatusConfig, progressPercent: Int?) {
        val channel = config.notificationChannelId.ifBlank { UploadServiceConfig.defaultNotificationChannel.orEmpty() }
        val builder = NotificationCompat.Builder(context, channel)
            .setSmallIcon(status.iconResourceID)
            .setColor(status.iconColorResourceID)
            .setContentTitle(status.title)
            .setContentText(status.message)
            .setOngoing(progressPercent != null)
            .setAutoCancel(status.clearOnAction)
            .setOnlyAlertOnce(true)
            .setSilent(progressPercent != null || !config.isRingToneEnabled)
        progressPercent?.let { builder.setProgress(100, it, false) }
        status.actions.forEach { builder.addAction(it.icon, it.title, it.intent) }
        try {
            manager.notify(notificationId, builder.build())
        } catch (e: SecurityException) {
            // Without the notification permission the upload runs without a notification.
        }
    }
}
