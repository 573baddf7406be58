// Stand-in for Android Upload Service (net.gotev:uploadservice), which no package registry serves:
// the settings the app gives once at start, and the threads and HTTP client the uploads run on.
package net.gotev.uploadservice

import android.app.Application
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.OkHttpClient

/**
 * Keeps only the channel and the debug flag; the library also configures its HTTP stack and retry
 * policy here.
 */
object UploadServiceConfig {

    /** Channel for upload notifications whose config names none. */
    var defaultNotificationChannel: String? = null
        private set

    /** When set, uploads are logged. */
    var isDebug = false
        private set

    internal val httpClient: OkHttpClient by lazy { OkHttpClient() }

    internal val executor: ExecutorService by lazy {
        Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "upload-service").apply { isDaemon = true }
        }
    }

    /** [context] is the application; the stand-in needs nothing from it. */
    @JvmStatic
    fun initialize(
        @Suppress("UNUSED_PARAMETER") context: Application,
        defaultNotificationChannel: String,
        debug: Boolean
    ) {
        this.defaultNotificationChannel = defaultNotificationChannel
        isDebug = debug
    }
}
