/*
 * Builds and starts background uploads with the gotev upload service, either a raw PUT of one Uri
 * or a multipart request of file paths with form fields and auth headers. Both paths attach the
 * same status notifications. Each request is either observed through a lifecycle-bound delegate or
 * started unobserved. The companion init must run once at app start, before any upload, to create
 * the notification channel and configure the service. Exceptions while building or starting a
 * request are logged and reported to the delegate as a completion.
 */
package club.melrero.other.file

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import club.melrero.R
import club.melrero.base.isDebug
import club.melrero.base.logE
import club.melrero.domain.model.api.Api
import club.melrero.domain.model.api.AuthHeaders
import dagger.hilt.android.qualifiers.ApplicationContext
import net.gotev.uploadservice.UploadServiceConfig
import net.gotev.uploadservice.data.UploadNotificationAction
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.data.UploadNotificationStatusConfig
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import net.gotev.uploadservice.protocols.binary.BinaryUploadRequest
import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest
import javax.inject.Inject

class FileUploadManager @Inject constructor(
    private val authHeaders: AuthHeaders,
    @ApplicationContext private val context: Context
) {

    /**
     * Sends the Uri's content as the raw body with PUT and octet-stream, retried up to 5 times;
     * this overload adds no authHeaders.
     */
    fun start(
        url: String,
        uri: Uri,
        lifecycleOwner: LifecycleOwner?,
        listener: RequestObserverDelegate?
    ) {
        try {
            BinaryUploadRequest(context, url).apply {
                setMethod("PUT")
                // The service calls this lambda for each upload, ignoring its arguments here, so
                // every request gets a config built from current resources.
                setNotificationConfig { _, _ ->
                    notificationConfig()
                }
                setFileToUpload(uri.toString())
                addHeader("Content-Type", "application/octet-stream")
                setMaxRetries(5)
            }.also { uploadRequest ->
                if (listener != null && lifecycleOwner != null) {
                    // Observing needs both listener and owner; subscribe starts the upload and
                    // ties the delegate to the owner's lifecycle. With either one null the upload
                    // runs unobserved and the listener gets no progress.
                    uploadRequest.subscribe(
                        context = context,
                        lifecycleOwner = lifecycleOwner,
                        delegate = listener
                    )
                } else {
                    uploadRequest.startUpload()
                }
            }
        } catch (exc: Exception) {
            // Any exception is logged and reported through onCompletedWhileNotObserving, so the
            // caller's completion handling still runs.
            logE("Error", exc)
            listener?.onCompletedWhileNotObserving()
        }
    }

    /**
     * Each path is added under fileParameterName, so several files share one field name.
     */
    fun start(
        url: String,
        files: List<String>,
        lifecycleOwner: LifecycleOwner?,
        listener: RequestObserverDelegate?,
        params: Map<String, String>,
        fileParameterName: String = Api.Params.PHOTO
    ) {
        try {
            MultipartUploadRequest(context, url).apply {
                setNotificationConfig { _, _ ->
                    notificationConfig()
                }
                files.forEach { file -> addFileToUpload(file, fileParameterName) }
                // Params with empty values are dropped: {"a":"1","b":""} sends only a.
                params.filterValues { it.isNotEmpty() }.forEach {
                    addParameter(it.key, it.value)
                }
                // Header values are read from authHeaders at this call and fixed for the request.
                authHeaders.data().forEach {
                    addHeader(it.key, it.value)
                }
            }.also { uploadRequest ->
                if (listener != null && lifecycleOwner != null) {
                    uploadRequest.subscribe(
                        context = context,
                        lifecycleOwner = lifecycleOwner,
                        delegate = listener
                    )
                } else {
                    uploadRequest.startUpload()
                }
            }
        } catch (exc: Exception) {
            logE("Error", exc)
            listener?.onCompletedWhileNotObserving()
        }
    }

    @Suppress("MagicNumber")
    private fun notificationConfig(): UploadNotificationConfig {
        val cancelledActions = ArrayList<UploadNotificationAction>(1)
        val successActions = ArrayList<UploadNotificationAction>(1)
        return UploadNotificationConfig(
            notificationChannelId = NOTIFICATION_UPLOAD_CHANNEL_ID,
            isRingToneEnabled = false,
            progress = UploadNotificationStatusConfig(
                title = context.getString(R.string.app_name),
                message = context.getString(R.string.uploading),
                iconResourceID = R.drawable.ic_file_upload,
                iconColorResourceID = Color.BLUE,
                actions = cancelledActions,
                clearOnAction = true,
            ),
            success = UploadNotificationStatusConfig(
                title = context.getString(R.string.app_name),
                message = context.getString(R.string.upload_success),
                iconResourceID = R.drawable.ic_file_upload,
                iconColorResourceID = Color.GREEN,
                clearOnAction = true,
                autoClear = true,
                actions = successActions
            ),
            error = UploadNotificationStatusConfig(
                title = context.getString(R.string.app_name),
                message = context.getString(R.string.upload_error),
                iconResourceID = R.drawable.ic_file_upload,
                iconColorResourceID = Color.RED,
                clearOnAction = true,
                autoClear = true,
                actions = successActions
            ),
            cancelled = UploadNotificationStatusConfig(
                title = context.getString(R.string.app_name),
                message = context.getString(R.string.upload_cancelled),
                iconResourceID = R.drawable.ic_file_upload,
                iconColorResourceID = Color.YELLOW,
                clearOnAction = true,
                actions = successActions
            )
        )
    }

    companion object {
        @JvmStatic
        fun init(context: Application) {
            createNotificationChannel(context)
            UploadServiceConfig.initialize(
                context = context,
                defaultNotificationChannel = NOTIFICATION_UPLOAD_CHANNEL_ID,
                debug = isDebug
            )
        }

        private fun createNotificationChannel(context: Context) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Low importance, so upload notifications appear without sound or heads-up
                // display.
                val importance = NotificationManager.IMPORTANCE_LOW
                val channel = NotificationChannel(
                    NOTIFICATION_UPLOAD_CHANNEL_ID,
                    context.getString(R.string.upload_channel_name),
                    importance
                )
                // Register the channel with the system; you can't change the importance
                // or other notification behaviors after this
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
        }
    }
}
