// Stand-in for Android Upload Service (net.gotev:uploadservice), which no package registry serves:
// what the multipart and binary requests share. subscribe() starts the upload: OkHttp sends it on
// a background thread (retrying failed connections up to the maximum retries), and the delegate
// hears progress, then success (2xx answer) or error (other answers as UploadError, or the
// exception), then completion, on the main thread. startUpload() sends it with no delegate.
package net.gotev.uploadservice

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.io.IOException
import java.util.UUID
import net.gotev.uploadservice.data.UploadInfo
import net.gotev.uploadservice.data.UploadNotificationConfig
import net.gotev.uploadservice.exceptions.UploadError
import net.gotev.uploadservice.network.ServerResponse
import net.gotev.uploadservice.observer.request.RequestObserverDelegate
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * Runs each upload on a daemon thread of an in-process pool instead of the library's foreground
 * upload service, so an upload ends when the process does. Progress, success and error reach the
 * notifier and the delegate through a main-thread handler.
 */
abstract class HttpUploadRequest<B : HttpUploadRequest<B>>(context: Context, protected val serverUrl: String) {

    protected val context: Context = context.applicationContext ?: context

    val uploadId: String = UUID.randomUUID().toString()

    private var method = "POST"
    private val headers = Headers.Builder()
    /**
     * No retries unless set here; the library's retry policy defaults to three.
     */
    private var maxRetries = 0
    /**
     * Without a config no notification is shown here; the library falls back to its default
     * notification factory.
     */
    private var notificationConfig: ((Context, String) -> UploadNotificationConfig)? = null

    @Suppress("UNCHECKED_CAST")
    private val self: B
        get() = this as B

    fun setMethod(method: String): B = self.also { this.method = method.uppercase() }

    fun addHeader(headerName: String, headerValue: String): B = self.also { headers.add(headerName, headerValue) }

    /** How often a failed connection is tried again; answers from the server are never retried. */
    fun setMaxRetries(maxRetries: Int): B = self.also { this.maxRetries = maxRetries.coerceAtLeast(0) }

    /** Notifications of the upload; the config is made with the context and the upload id. */
    fun setNotificationConfig(config: (context: Context, uploadId: String) -> UploadNotificationConfig): B =
        self.also { notificationConfig = config }

    /** The body to send, built on the upload thread. */
    protected abstract fun requestBody(): RequestBody

    /** The value of a header added to the request, or null. */
    protected fun header(name: String): String? = headers[name]

    /**
     * Starts the upload and reports it to [delegate] while [lifecycleOwner] is not destroyed; an
     * upload that ends after that calls onCompletedWhileNotObserving instead.
     */
    fun subscribe(context: Context, lifecycleOwner: LifecycleOwner, delegate: RequestObserverDelegate) {
        start(context, lifecycleOwner, delegate)
    }

    /** Starts the upload with nothing to report to but the notifications; returns the upload id. */
    fun startUpload(): String {
        start(context, null, null)
        return uploadId
    }

    private fun start(context: Context, lifecycleOwner: LifecycleOwner?, delegate: RequestObserverDelegate?) {
        val notifier = notificationConfig?.invoke(context, uploadId)?.let {
            UploadNotifier(this.context, uploadId.hashCode(), it)
        }
        val reporter = Reporter(context, lifecycleOwner, delegate, notifier)
        UploadServiceConfig.executor.execute { upload(reporter) }
    }

    private fun upload(reporter: Reporter) {
        val startTime = System.currentTimeMillis()
        var retries = 0
        var uploaded = 0L
        var total = 0L
        var lastPercent = -1
        fun info() = UploadInfo(uploadId, startTime, uploaded, total, retries)

        while (true) {
            try {
                val body = ProgressRequestBody(requestBody()) { bytes, length ->
                    uploaded = bytes
                    total = length
                    val percent = info().progressPercent
                    if (percent != lastPercent) {
                        lastPercent = percent
                        reporter.progress(info())
                    }
                }
                val request = Request.Builder()
                    .url(serverUrl)
                    .headers(headers.build())
                    .method(method, body)
                    .build()
                log("$method $serverUrl (try ${retries + 1})")
                val response = UploadServiceConfig.httpClient.newCall(request).execute().use {
                    ServerResponse(it.code, it.body?.bytes() ?: ByteArray(0))
                }
                log("$method $serverUrl answered ${response.code}")
                if (response.code in 200..299) reporter.success(info(), response)
                else reporter.error(info(), UploadError(response))
                return
            } catch (e: IOException) {
                log("$method $serverUrl failed: $e")
                if (retries >= maxRetries) {
                    reporter.error(info(), e)
                    return
                }
                // The next try starts at once, without the library's growing wait between retries.
                retries++
            } catch (e: Exception) {
                log("$method $serverUrl failed: $e")
                reporter.error(info(), e)
                return
            }
        }
    }

    private fun log(message: String) {
        if (UploadServiceConfig.isDebug) Log.d("UploadService", "$uploadId: $message")
    }

    /** Hands the events to the main thread, to the notifier and the delegate. */
    private class Reporter(
        private val context: Context,
        private val lifecycleOwner: LifecycleOwner?,
        private val delegate: RequestObserverDelegate?,
        private val notifier: UploadNotifier?
    ) {
        private val mainHandler = Handler(Looper.getMainLooper())

        private val observing: Boolean
            get() = lifecycleOwner != null && lifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED

        fun progress(info: UploadInfo) = mainHandler.post {
            notifier?.progress(info)
            if (observing) delegate?.onProgress(context, info)
        }

        fun success(info: UploadInfo, response: ServerResponse) = mainHandler.post {
            notifier?.success()
            if (observing) {
                delegate?.onSuccess(context, info, response)
                delegate?.onCompleted(context, info)
            } else {
                delegate?.onCompletedWhileNotObserving()
            }
        }

        fun error(info: UploadInfo, exception: Throwable) = mainHandler.post {
            notifier?.error()
            if (observing) {
                delegate?.onError(context, info, exception)
                delegate?.onCompleted(context, info)
            } else {
                delegate?.onCompletedWhileNotObserving()
            }
        }
    }

    /** Counts the bytes written of [delegate] and reports (written, total). */
    private class ProgressRequestBody(
        private val delegate: RequestBody,
        private val onProgress: (Long, Long) -> Unit
    ) : RequestBody() {

        override fun contentType(): MediaType? = delegate.contentType()

        override fun contentLength(): Long = delegate.contentLength()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var written = 0L
            val counting = object : ForwardingSink(sink) {
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    written += byteCount
                    onProgress(written, total)
                }
            }.buffer()
            delegate.writeTo(counting)
            counting.flush()
        }
    }
}
