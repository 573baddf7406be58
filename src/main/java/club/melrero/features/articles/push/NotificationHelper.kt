/*
 * Builds and posts article push notifications on a single channel, grouping each one under a
 * summary keyed by the article id, and turns push data into navigation into MainActivity. show()
 * posts at once when there is no image URL. Otherwise it downloads the image on the IO dispatcher
 * in a global coroutine, then calls show() again with the URL cleared, so the second pass takes
 * the big-picture or big-text branch. The channel is created in init, when the instance is built.
 * Companion functions read push extras from a launching activity's intent and open the article
 * screen for pushes that arrived while the app was in the background.
 */
package club.melrero.features.articles.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import club.melrero.R
import club.melrero.app.Config
import club.melrero.base.Text
import club.melrero.base.logI
import club.melrero.di.IoDispatcher
import club.melrero.features.articles.detail.ArticleFragment
import club.melrero.features.main.MainActivity
import club.melrero.other.extensions.open
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

const val BUNDLE_DESTINATION_ID = "bundle_destination_id"
const val BUNDLE_EVENT_CATEGORY = "bundle_event_category"
const val BUNDLE_ID = "id"
const val BUNDLE_IS_FROM_PUSH_MESSAGE = "bundle_is_from_push_message"
const val BUNDLE_LINK = "link"
/**
 * Channel id shared by createChannel and both notification builders; on API 26 and above, posts
 * under any other id would have no matching channel.
 */
const val PRIMARY_CHANNEL = "dobro_notification_id"

class NotificationHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ContextWrapper(context) {
    /**
     * Lazy, but first resolved during init, because createChannel already needs it.
     */
    private val manager by lazy { getSystemService(NOTIFICATION_SERVICE) as NotificationManager }

    /**
     * Returns the random id of a direct post; for pushes with an image URL, the later post made by
     * the recursive call draws its own id, so the returned value does not refer to it.
     */
    fun show(push: RemoteNotification): Int {
        // A repeated value replaces any notification already posted under that id.
        val notifyId = Random.nextInt()

        // Both null and empty URLs build now; loadImageAndShow sets the URL to null, so its
        // recursive call always lands here.
        if (push.attachImageUrl.isNullOrEmpty()) {
            val builder = NotificationCompat.Builder(context, PRIMARY_CHANNEL)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(getSmallIcon())
                .setGroup(push.group())
                .setColor(getColor())
                .setContentTitle(push.title?.buildCharSequence(context))
                .setContentText(push.message?.buildCharSequence(context))
                .setContentIntent(createPendingIntent(push))

            // A bitmap is present only when loadImageAndShow decoded the image; a failed download
            // falls through to BigTextStyle.
            if (push.attachImageBitmap != null) {
                builder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .setBigContentTitle(push.title?.buildCharSequence(context))
                        .setSummaryText(push.message?.buildCharSequence(context))
                        .bigPicture(push.attachImageBitmap)
                )
            } else {
                builder.setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(push.message?.buildCharSequence(context))
                )
            }

            notify(notifyId, builder)
            // Posted after the child so the group gets a summary; later pushes with the same id
            // replace that one summary, and pushes without an id all share the one keyed by the
            // empty string's hash.
            updateNotificationSummary(push)
        } else {
            loadImageAndShow(push)
        }

        return notifyId
    }

    private fun updateNotificationSummary(push: RemoteNotification) {
        val summary = NotificationCompat.Builder(context, PRIMARY_CHANNEL)
            .setContentIntent(createPendingIntent(push))
            .setSmallIcon(getSmallIcon())
            .setStyle(NotificationCompat.BigTextStyle())
            .setColor(getColor())
            .setGroup(push.group())
            .setAutoCancel(true)
            .setGroupSummary(true)
            .build()

        manager.notify(push.id.orEmpty().hashCode(), summary)
    }

    private fun createChannel() {
        // Channels exist only from API 26; on older versions the channel id passed to the builders
        // is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build()
            val name = getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(PRIMARY_CHANNEL, name, importance).apply {
                lightColor = getColor()
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                setShowBadge(true)
                // Android reads this as alternating off and on durations in milliseconds,
                // beginning with a pause.
                vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
            }

            // Creating a channel that already exists does not reset importance or sound settings
            // the user has changed.
            manager.createNotificationChannel(channel)
        }
    }

    private fun createPendingIntent(push: RemoteNotification): PendingIntent {
        val navBuilder = NavDeepLinkBuilder(this)

        val bundle = Bundle()
        bundle.putString(BUNDLE_ID, push.id)
        // Stored explicitly as null so the destination sees the key present but with no link.
        bundle.putString(BUNDLE_LINK, null)
        bundle.putBoolean(BUNDLE_IS_FROM_PUSH_MESSAGE, true)
        bundle.putString(BUNDLE_EVENT_CATEGORY, push.category)

        navBuilder.setComponentName(MainActivity::class.java)
        navBuilder.setGraph(R.navigation.nav_graph)

        // For example, an id of "42" opens ArticleFragment.ID, while a null or "" id opens the
        // configured default page.
        val destination =
            if (push.id.isNullOrEmpty()) Config.PUSH_PAGE_DESTINATION_DEFAULT
            else ArticleFragment.ID
        // The chosen destination is also passed in the arguments, so the receiver can tell which
        // screen was targeted.
        bundle.putInt(BUNDLE_DESTINATION_ID, destination)

        navBuilder.setArguments(bundle)
        navBuilder.setDestination(destination)

        return navBuilder.createPendingIntent()
    }

    private fun notify(id: Int, notification: NotificationCompat.Builder) {
        manager.notify(id, notification.build())
    }

    init {
        createChannel()
    }

    private fun getColor() = ContextCompat.getColor(applicationContext, R.color.main)

    @Suppress("unused")
    fun deleteAll() {
        manager.cancelAll()
    }

    @Suppress("unused")
    fun delete(id: Int) {
        manager.cancel(id)
    }

    private fun loadImageAndShow(notification: RemoteNotification) {
        // The coroutine is not tied to any lifecycle and runs on the default dispatcher, so the
        // recursive show() posts from a background thread.
        GlobalScope.launch {
            val bitmap = downloadBitmap(notification.attachImageUrl.orEmpty())
            // Clearing the url lets show() build the notification instead of loading again
            val newNotification = if (bitmap != null) {
                notification.copy(attachImageUrl = null, attachImageBitmap = bitmap)
            } else {
                notification.copy(attachImageUrl = null)
            }
            show(newNotification)
            // Cancels only this coroutine's own job, after show() has already returned.
            cancel()
        }
    }

    /**
     * Returns null when the connection or read throws IOException, including a malformed or empty
     * URL, and when decodeStream cannot decode the response; other exceptions propagate to the
     * caller.
     */
    private suspend fun downloadBitmap(url: String): Bitmap? {
        return withContext(ioDispatcher) {
            async {
                try {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    connection.doInput = true
                    connection.connect()
                    val inputStream = connection.inputStream
                    BitmapFactory.decodeStream(inputStream)
                } catch (e: IOException) {
                    null
                }
            }.await()
        }
    }

    private fun getSmallIcon() = R.drawable.ic_notification

    companion object {
        fun receiveBackgroundNotification(
            argumentMap: Map<String, String>,
            navController: NavController?,
        ) {
            // An empty map, for example from an intent with no push extras, leaves navigation
            // untouched.
            if (argumentMap.isNotEmpty()) {
                "Receive background message: ${argumentMap.map { "${it.key} : ${it.value}" }}".logI()
                val remoteMessage = argumentMap.toRemoteNotification()
                // Without an id or a NavController, the message is only logged.
                if (!remoteMessage.id.isNullOrEmpty() && navController != null) {
                    // Uses the same argument keys as createPendingIntent, so the article screen
                    // reads both paths alike.
                    navController.open(
                        destinationId = ArticleFragment.ID,
                        arguments = Bundle().apply {
                            putString(BUNDLE_ID, remoteMessage.id)
                            putString(BUNDLE_LINK, null)
                            putBoolean(BUNDLE_IS_FROM_PUSH_MESSAGE, true)
                            putString(BUNDLE_EVENT_CATEGORY, remoteMessage.category)
                        }
                    )
                }
            }
        }

        fun getIntentArguments(activity: AppCompatActivity): Map<String, String> {
            val map = ArrayMap<String, String>()
            // Only these four keys are copied; keys that are missing or hold values that are not
            // Strings are left out of the map instead of being stored as null.
            arrayOf("id", "type", "title", "body").forEach { key ->
                activity.intent?.extras?.let { bundle ->
                    val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getSerializable(key, String::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getSerializable(key) as? String
                    }
                    if (value != null) {
                        map[key] = value
                    }
                }
            }
            return map
        }
    }
}
