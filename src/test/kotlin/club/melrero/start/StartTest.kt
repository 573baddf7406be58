/*
 * Robolectric tests that drive the app through AppHost from launch. They cover the intro shown
 * only on the first start, the notification permission request, and the update dialog switched by
 * a Remote Config minimum build. They also cover an invite deep link carried into sign-up as the
 * referral link. Each test holds its AppHost in use, so the host is closed even when an assertion
 * fails. The update tests set a console value on the shared FirebaseRemoteConfig instance and
 * clear it in finally, so no later test sees it.
 */
package club.melrero.start

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import club.melrero.AppHost
import club.melrero.R
import club.melrero.features.intro.IntroActivity
import com.github.appintro.internal.AppIntroViewPager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstStartShowsTheThreeIntroSlidesAndTheNextStartDoesNot() = AppHost().use { host ->
        host.launch()
        // single fails unless exactly one of the started intents targets IntroActivity; that one
        // intent is reused below to build the intro twice.
        val started = startedActivities(host).single { it.component?.className == IntroActivity::class.java.name }

        // Robolectric only records a started activity without creating it, so the intro is built
        // by hand from the captured intent.
        val intro = Robolectric.buildActivity(IntroActivity::class.java, started).setup().get()
        val pager = intro.findViewById<AppIntroViewPager>(R.id.view_pager)
        assertEquals(3, pager.adapter!!.count)
        assertTrue(host.texts(intro.window.decorView).contains(intro.getString(R.string.intro_slide_1_title)))
        // On the first slide skip must be visible, and pressing it must finish the intro.
        assertEquals(View.VISIBLE, intro.findViewById<View>(R.id.skip).visibility)
        intro.findViewById<View>(R.id.skip).performClick()
        assertTrue(intro.isFinishing)

        // A second instance from the same intent checks the other exit: index 2 is the third and
        // last of the three slides.
        val again = Robolectric.buildActivity(IntroActivity::class.java, started).setup().get()
        again.findViewById<AppIntroViewPager>(R.id.view_pager).currentItem = 2
        // Idling the main looper lets the page change and the work it queues run before the views
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.texts(again.window.decorView).contains(again.getString(R.string.intro_slide_3_description)))
        // On the last slide skip is gone and done is the way out.
        assertEquals(View.GONE, again.findViewById<View>(R.id.skip).visibility)
        again.findViewById<View>(R.id.done).performClick()
        assertTrue(again.isFinishing)

        // A second of main-looper time passes before the host activity is stopped, destroyed and
        // launched again; the relaunch must start no IntroActivity, so finishing the intro has to
        // be remembered across starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        host.controller.pause().stop().destroy()
        host.launch()
        assertTrue(startedActivities(host).none { it.component?.className == IntroActivity::class.java.name })
    }

    @Test
    fun theAppAsksForTheNotificationPermission() = AppHost().use { host ->
        host.launch()
        val request = shadowOf(host.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        assertEquals(100, request.requestCode)
    }

    @Test
    fun anOutdatedAppOffersTheUpdateInTheStore() = AppHost().use { host ->
        val config = FirebaseRemoteConfig.getInstance()
        try {
            // With a minimum build of 58 the dialog must appear, while the next test expects none
            // at 57, so the two tests pin the threshold between them.
            config.setConsoleValue(KEY_MIN_VERSION, "58")
            host.signIn().launch()
            // The version check follows sign-in and launch, so the test waits, up to a 10000
            // limit, for the dialog instead of asserting at once.
            assertTrue(host.waitFor(10000) { ShadowDialog.getLatestDialog()?.isShowing == true })
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(R.id.btn_update).performClick()
            val store = shadowOf(host.activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            // The update button must open the store page of the app's own package through the
            // market scheme.
            assertEquals("market://details?id=club.melrero", store.dataString)
            dialog.findViewById<View>(R.id.btn_close).performClick()
            assertFalse(dialog.isShowing)
        } finally {
            config.setConsoleValue(KEY_MIN_VERSION, null)
        }
    }

    @Test
    fun anUpToDateAppShowsNoUpdateDialog() = AppHost().use { host ->
        val config = FirebaseRemoteConfig.getInstance()
        try {
            config.setConsoleValue(KEY_MIN_VERSION, "57")
            host.signIn().launch()
            // Reaching categoriesFragment shows the start got past the version check; idling
            // afterwards gives a late dialog the chance to show before asserting none did.
            assertTrue(host.waitFor(10000) { host.destination == "categoriesFragment" })
            host.idle()
            assertNull(ShadowDialog.getLatestDialog())
        } finally {
            config.setConsoleValue(KEY_MIN_VERSION, null)
        }
    }

    @Test
    fun anInviteLinkIsSentAsReferralLinkWithTheNextSignIn() = AppHost().use { host ->
        val link = "https://app.example/invite/ABC123"
        // The invite arrives as the data URI of the launch intent, as a tapped deep link would.
        host.launch(Intent().setData(Uri.parse(link)))
        assertTrue(host.waitFor(10000) { host.store.receivedDeepLink == link })

        val email = "newcomer@example.com"
        host.activity.findViewById<EditText>(R.id.input_email).setText(email)
        host.idle()
        // The email is entered and the text change handled before next is pressed to ask for a
        // code.
        host.activity.findViewById<View>(R.id.btn_next).performClick()
        assertTrue(host.waitFor(10000) { host.destination == "enterCodeFragment" })
        // The code the fake server issued for this email goes into the pin view; no button is
        // pressed after it, so entering the code alone must complete sign-in.
        host.activity.findViewById<EditText>(R.id.pin_view).setText(host.server.lastCode(email))
        assertTrue(host.waitFor(10000) { host.server.hasAccount(email) })
        // The new account must carry the invite link unchanged as its referral link.
        assertEquals(link, host.server.account(email).referralLink())
    }

    /**
     * generateSequence stops at the first null, and each read removes the intent from the shadow's
     * queue, so this returns every intent started so far and a later call sees only newer ones.
     */
    private fun startedActivities(host: AppHost): List<Intent> =
        generateSequence { shadowOf(host.activity).nextStartedActivity }.toList()

    private companion object {
        const val KEY_MIN_VERSION = "android_min_version_build"
    }
}
