/*
 * Drives the app's push handling end to end under Robolectric. Each test boots an AppHost and
 * hands a data-only RemoteMessage to a newly created FCMService, then checks the shadowed
 * NotificationManager or the push tokens the server has stored. The shared push map carries the
 * title, body, type and id. It goes either into the message bundle or into launcher-intent extras,
 * which mimics a tray tap on a push the system displayed. Results are read through
 * host.destination and the visible texts. The start and logOut helpers rebuild MainActivity or
 * walk the profile menu.
 */
package club.melrero.articles

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import club.melrero.AppHost
import club.melrero.R
import club.melrero.features.articles.push.FCMService
import club.melrero.features.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Push notifications and the device's push subscription. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    /**
     * The same map feeds both the message bundle and the tray test's launcher extras, so the app
     * must accept it in either form. The id names the article that the opened page has to show.
     */
    private val push = mapOf("title" to "Fuel week", "body" to "2 ₴ off every litre", "type" to "News", "id" to "a-fuel-week")

    @Test
    fun anArticlePushShowsANotificationThatOpensTheArticle() = AppHost().use { host ->
        host.signIn()
        // Built straight from a Bundle, every entry becomes a data field and there is no
        // notification block, so the service itself has to post the notification.
        fcmService().onMessageReceived(RemoteMessage(Bundle().apply { push.forEach { (k, v) -> putString(k, v) } }))

        val manager = shadowOf(host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // A group summary may be posted beside the real notification, so only non-summary
        // notifications count. single() fails if none or more than one remain.
        val shown = manager.allNotifications.single { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        // The notification must use this channel, and the channel must also exist on the manager.
        assertEquals("dobro_notification_id", shown.channelId)
        assertTrue(manager.notificationChannels.any { it.id == "dobro_notification_id" })
        assertEquals("Fuel week", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("2 ₴ off every litre", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // The content intent's saved Intent is what a tap would launch, so starting MainActivity
        // with it stands in for the tap.
        host.start(shadowOf(shown.contentIntent).savedIntent)
        // The article page shows a text that joins the title and the start of the body, e.g. "Fuel
        // week: 2 ₴ off…".
        assertTrue(host.waitFor(10000) { host.destination == "articleFragment" && host.texts().any { it.startsWith("Fuel week: 2 ₴") } })

        // A push whose image can't be fetched still shows its text.
        val withImage = push + mapOf("id" to "a-car-wash", "title" to "Car wash", "image" to host.server.baseUrl() + "files/missing.png")
        // The image URL points at a file the stub server doesn't have. A notification titled "Car
        // wash" must still appear, and waitFor polls because it may be posted only after the image
        // attempt ends.
        fcmService().onMessageReceived(RemoteMessage(Bundle().apply { withImage.forEach { (k, v) -> putString(k, v) } }))
        assertTrue(host.waitFor { manager.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Car wash" } })
    }

    @Test
    fun aPushOpenedFromTheTrayOpensTheArticle() = AppHost().use { host ->
        host.signIn()
        // When the system rather than the app displays a push, a tray tap opens this launch intent
        // with the payload as its extras.
        val launcher = host.app.packageManager.getLaunchIntentForPackage(host.app.packageName)!!
        push.forEach { (k, v) -> launcher.putExtra(k, v) }
        host.start(launcher)
        assertTrue(host.waitFor(10000) { host.destination == "articleFragment" && host.texts().any { it.startsWith("Fuel week: 2 ₴") } })
    }

    @Test
    fun aNewTokenIsSubscribedSigningInSubscribesAndLoggingOutUnsubscribes() = AppHost().use { host ->
        val member = { host.server.account(host.server.seedUser().contacts().first()) }
        host.signIn().launch()
        assertTrue(host.waitFor(10000) { host.destination == "categoriesFragment" })

        // A token refresh while signed in must reach the server at once, registered as an android
        // token.
        fcmService().onNewToken("token-1")
        assertTrue(host.waitFor { member().pushTokens() == mapOf("token-1" to "android") })

        logOut(host)
        // Logging out must remove the token from the server.
        assertTrue(host.waitFor { host.destination == "loginFragment" && member().pushTokens().isEmpty() })

        host.signIn().launch()
        // The device's token survives log-out: signing in again registers token-1 once more
        // without another onNewToken call.
        assertTrue(host.waitFor(10000) { member().pushTokens() == mapOf("token-1" to "android") })
    }

    /**
     * Each call builds and creates a new FCMService through Robolectric, so its onCreate has run
     * before a callback is invoked.
     */
    private fun fcmService() = Robolectric.buildService(FCMService::class.java).create().get()

    /**
     * Replaces the host's activity controller with a MainActivity started from this intent, then
     * drains queued work so the next asserts see the launched screen.
     */
    private fun AppHost.start(intent: Intent) {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
    }

    /**
     * Selects the profile tab, scrolls the profile list until the log-out row is bound, taps it
     * and confirms the dialog's positive button.
     */
    private fun logOut(host: AppHost) {
        host.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_main).selectedItemId = R.id.profileFragment
        val logout = host.app.getString(R.string.profile_logout)
        val list = { host.activity.findViewById<RecyclerView>(R.id.recycler_view) }
        // The row sits at the end of a list that fills in asynchronously, so each poll scrolls to
        // the last item before reading texts. list() may be null until the profile view exists.
        assertTrue(host.waitFor(10000) { list()?.run { scrollToPosition(adapter!!.itemCount - 1) }; logout in host.texts() })
        // Only attached children are scanned, which is why the scroll above must already have
        // brought the row into view.
        val item = list().run { (0 until childCount).map { getChildAt(it) } }.first { logout in host.texts(it) }
        item.performClick()
        host.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        host.idle()
    }
}
