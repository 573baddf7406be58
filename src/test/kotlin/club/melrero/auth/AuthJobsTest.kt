/*
 * Exercises sign-in, sign-up, forced log-out, log-out and account deletion through the real UI
 * against the stub server held by AppHost. Tests drive views by id or by visible text. They then
 * poll with waitFor until the navigation destination, the store's token and user id, and the
 * server's account records all agree. requestCode and signUpByEmail chain email entry into the
 * code page and then the home page, and latestDialog, click and withText find dialog buttons and
 * list rows by their text. googleSignInResult delivers a Google credential by dispatching straight
 * into the activity result registry. PlayServicesSmsRetriever is a Robolectric shadow, installed
 * by one test, that lets the SMS retriever start as on a device.
 */
package club.melrero.auth

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.text.Spanned
import android.text.style.URLSpan
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import club.melrero.AppHost
import club.melrero.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Upper bound in milliseconds for each waitFor poll, since the stub server answers on background
 * threads.
 */
private const val WAIT = 15_000L
/**
 * An invite link is this prefix plus the inviter's id, and the same string is what the server
 * stores as the new member's referral link.
 */
private const val INVITE = "https://melrero.example/invite/"

/** Sign-in by code or Google, forced re-login, log-out, account deletion. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    @Test
    fun anEmailIsCheckedAsTypedAndTheKeyboardsDoneAsksForACode() = AppHost().use { host ->
        host.launch()
        assertEquals("loginFragment", host.destination)
        val policy = host.activity.findViewById<TextView>(R.id.privacy_policy)
        assertTrue("privacy policy" in policy.text.toString())
        val links = (policy.text as Spanned).getSpans(0, policy.text.length, URLSpan::class.java).map { it.url }
        // The policy text must hold exactly two links, both https.
        assertEquals(2, links.size)
        assertTrue(links.all { it.startsWith("https://") })

        val email = host.activity.findViewById<EditText>(R.id.input_email)
        val next = host.activity.findViewById<View>(R.id.btn_next)
        email.setText("new.member@mail")
        host.idle()
        // The first address lacks a domain suffix and must leave Next disabled, while the full one
        // enables it. idle() runs the text watcher's posted work before each check.
        assertFalse(next.isEnabled)
        email.setText("new.member@mail.example")
        host.idle()
        assertTrue(next.isEnabled)

        // The keyboard's Done action must submit like Next: a code is requested and the code page
        // opens.
        email.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(host.waitFor(WAIT) { host.destination == "enterCodeFragment" })
        assertTrue("new.member@mail.example" in host.texts())
        // A code is issued for the email, but no account exists until the code is entered.
        assertNotNull(host.server.lastCode("new.member@mail.example"))
        assertFalse(host.server.hasAccount("new.member@mail.example"))
    }

    @Test
    fun theCountryPickerSearchesAndSetsTheFlagAndPrefix() = AppHost().use { host ->
        signUpByEmail(host, "picker@mail.example")
        // A member without a phone is asked for one on the home page.
        click(latestDialog(host, "Add a phone number"), "Add phone")
        assertTrue(host.waitFor(WAIT) { host.destination == "verifiedFieldFragment" })

        host.activity.findViewById<View>(R.id.llCountryCode).performClick()
        host.idle()
        // The picker is a DialogFragment on the current page's child fragment manager, found by
        // its tag.
        val picker = currentFragment(host).childFragmentManager.findFragmentByTag("CountryCodePickerDialog") as DialogFragment
        val list = picker.requireView().findViewById<RecyclerView>(R.id.rv_countries)
        // The country list loads asynchronously, and more than 100 rows means the full list is in.
        assertTrue(host.waitFor(WAIT) { (list.adapter?.itemCount ?: 0) > 100 })
        // Before any search, the first row is Ukraine with +380.
        assertEquals(listOf("Ukraine", "+380"), host.texts(list.getChildAt(0)))
        val search = picker.requireView().findViewById<EditText>(R.id.et_country_code_search)
        search.setText("afgh")
        host.idle()
        // Lowercase input finds the capitalised name, and the only row left is Afghanistan.
        assertEquals(listOf("Afghanistan", "+93"), host.texts(list))
        search.setText("pola")
        host.idle()
        // "pola" narrows the list to a single row.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(listOf("Poland", "+48"), host.texts(list))

        list.getChildAt(0).performClick()
        assertTrue(host.waitFor(WAIT) { !picker.isAdded })
        // Picking a country shows its dialling code without the plus sign and swaps the flag
        // drawable.
        assertEquals("48", host.activity.findViewById<TextView>(R.id.tvCountryCode).text.toString())
        // createdFromResId is the resource the drawable was loaded from, so its entry name
        // identifies the flag.
        val flag = shadowOf(host.activity.findViewById<ImageView>(R.id.ivCountryFlag).drawable).createdFromResId
        assertEquals("flag_poland", host.app.resources.getResourceEntryName(flag))

        // A rotation while the picker shows builds it again.
        host.activity.findViewById<View>(R.id.llCountryCode).performClick()
        host.idle()
        // recreate() runs the full configuration-change path, so the fragment manager itself must
        // restore the dialog.
        host.controller.recreate()
        host.idle()
        assertTrue(currentFragment(host).childFragmentManager.findFragmentByTag("CountryCodePickerDialog")?.isAdded == true)
    }

    /**
     * The shadow makes starting the SMS retriever succeed at once, so the code page can go on to
     * receive the retrieved-SMS broadcast.
     */
    @Test
    @Config(shadows = [PlayServicesSmsRetriever::class])
    fun aWrongCodeShowsTheErrorResendWaitsForTheTimerAndTheSmsCodeSignsIn() = AppHost().use { host ->
        val email = "sms.member@mail.example"
        // Arrives through an invite link, so the new account's referral link can be checked at the
        // end.
        requestCode(host, email, invitedBy = "u-olena")
        val first = host.server.lastCode(email)!!
        val resend = host.activity.findViewById<TextView>(R.id.btn_resend)
        // Resend stays disabled while its timer runs.
        assertFalse(resend.isEnabled)

        // Whatever the real code is, this enters the other of two fixed values, so the entry is
        // always wrong. For example, a real 0000 gets 1111, and any other code gets 0000.
        host.activity.findViewById<EditText>(R.id.pin_view).setText(if (first == "0000") "1111" else "0000")
        assertTrue(host.waitFor(WAIT) { "Wrong code" in host.texts() })
        assertEquals("enterCodeFragment", host.destination)
        // A wrong code must not create the account.
        assertFalse(host.server.hasAccount(email))

        // Moves the main looper's clock 61 seconds forward, so a resend timer no longer than that
        // has ended.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertTrue(resend.isEnabled)
        resend.performClick()
        assertTrue(host.waitFor(WAIT) { ShadowToast.getTextOfLatestToast() == "A new code has been sent." })
        // The resent code replaces the first one, and sending restarts the timer, so Resend is
        // disabled again.
        val code = host.server.lastCode(email)!!
        assertFalse(resend.isEnabled)

        // Play services reads the SMS with the code and broadcasts it; only holders of its permission may.
        shadowOf(host.app).grantPermissions(SmsRetriever.SEND_PERMISSION)
        host.app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(Bundle().apply {
            putParcelable(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            // The code sits inside free text, so the app has to pick it out of the message body to
            // sign in.
            putString(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your club code: $code")
        }))
        assertTrue(host.waitFor(WAIT) { host.destination == "categoriesFragment" })
        assertSignedInAs(host, email)
        // The inviter from the link survives the whole code flow and ends up as the account's
        // referral link.
        assertEquals(INVITE + "u-olena", host.server.account(email)!!.referralLink())
    }

    @Test
    fun aGoogleIdTokenSignsUpAndOpensHome() = AppHost().use { host ->
        host.launch(Intent(Intent.ACTION_VIEW, Uri.parse(INVITE + "u-olena")))
        assertTrue("Sign in with Google" in host.texts())
        val claims = """{"sub":"google-7","email":"taras@gmail.example","given_name":"Taras","family_name":"Shevchenko"}"""
        // The token has three dot-separated parts with the claims in the middle, encoded as
        // URL-safe Base64 without padding or line breaks. The account's email and first name are
        // taken from these claims.
        val idToken = "e30." + Base64.encodeToString(claims.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + ".sig"
        googleSignInResult(host, idToken)

        assertTrue(host.waitFor(WAIT) { host.destination == "categoriesFragment" })
        assertSignedInAs(host, "taras@gmail.example")
        val account = host.server.account("taras@gmail.example")!!
        assertEquals("Taras", account.firstName())
        assertEquals(INVITE + "u-olena", account.referralLink())
    }

    @Test
    fun anyUnauthorizedAnswerLogsOutAndShowsLogin() = AppHost().use { host ->
        host.signIn()
        // The server doesn't know this token, so the first authorised call comes back
        // unauthorised.
        host.store.authToken = "a-session-the-server-has-ended"
        host.launch()
        // Such an answer must clear the stored token and the authorised flag and send the member
        // back to login.
        assertTrue(host.waitFor(WAIT) { host.destination == "loginFragment" && !host.store.isAuthorized })
        assertNull(host.store.authToken)
        assertTrue(host.waitFor(WAIT) { "Sign in with email" in host.texts() })
    }

    @Test
    fun logOutFromTheProfileUnsubscribesPushAndShowsLogin() = AppHost().use { host ->
        val account = host.server.seedUser()
        host.signIn()
        // Setting the stored push token before launch makes the app register it with the server
        // after sign-in.
        host.store.fcmToken = "device-push-token"
        host.launch()
        assertTrue(host.waitFor(WAIT) { "device-push-token" in account.pushTokens() })

        openProfileItem(host, "Log out")
        click(latestDialog(host, "Do you want to log out?"), "Log out")
        assertTrue(host.waitFor(WAIT) { host.destination == "loginFragment" })
        // Logging out must unregister the token on the server, while the account itself remains.
        assertTrue(host.waitFor(WAIT) { account.pushTokens().isEmpty() })
        assertSignedOut(host)
        assertTrue(account.exists())
    }

    @Test
    fun logOutFromTheHomePhonePromptShowsLogin() = AppHost().use { host ->
        signUpByEmail(host, "prompt@mail.example")
        // The home prompt's secondary choice logs out without adding a phone, and the account
        // stays on the server.
        click(latestDialog(host, "Add a phone number"), "Log out")
        assertTrue(host.waitFor(WAIT) { host.destination == "loginFragment" })
        assertSignedOut(host)
        assertTrue(host.server.hasAccount("prompt@mail.example"))
    }

    @Test
    fun deletingTheAccountRemovesItFromTheServerAndShowsLogin() = AppHost().use { host ->
        val account = host.server.seedUser()
        host.signIn().launch()
        openProfileItem(host, "Delete account")
        // Confirming deletion removes the account from the server, unlike log-out.
        click(latestDialog(host, "Your account and its data will be deleted. Continue?"), "Delete")
        assertTrue(host.waitFor(WAIT) { host.destination == "loginFragment" })
        assertFalse(account.exists())
        assertSignedOut(host)
    }

    /** Starts the app (from a friend's invite link, if any) and asks for a code by email. */
    private fun requestCode(host: AppHost, email: String, invitedBy: String? = null) {
        // Without an inviter the intent is null, and the app starts as from the launcher.
        host.launch(invitedBy?.let { Intent(Intent.ACTION_VIEW, Uri.parse(INVITE + it)) })
        host.activity.findViewById<EditText>(R.id.input_email).setText(email)
        // Lets the email watcher enable Next before the tap.
        host.idle()
        host.activity.findViewById<View>(R.id.btn_next).performClick()
        assertTrue(host.waitFor(WAIT) { host.destination == "enterCodeFragment" })
    }

    private fun signUpByEmail(host: AppHost, email: String) {
        requestCode(host, email)
        // lastCode is the code the stub server issued for this email, so the pin view receives the
        // right one.
        host.activity.findViewById<EditText>(R.id.pin_view).setText(host.server.lastCode(email))
        assertTrue(host.waitFor(WAIT) { host.destination == "categoriesFragment" })
    }

    private fun assertSignedInAs(host: AppHost, contact: String) {
        val id = host.server.account(contact)!!.id()
        assertTrue(host.store.isAuthorized)
        // The stored token must resolve on the server to this same account; being present isn't
        // enough.
        assertEquals(id, host.server.accountByToken(host.store.authToken)?.id())
        assertEquals(id, host.store.currentUserId)
    }

    private fun assertSignedOut(host: AppHost) {
        assertFalse(host.store.isAuthorized)
        assertNull(host.store.authToken)
        assertNull(host.store.currentUserId)
        assertTrue(host.waitFor(WAIT) { "Sign in with email" in host.texts() })
    }

    /**
     * The page currently shown inside the main NavHostFragment. The country picker is attached to
     * its child fragment manager.
     */
    private fun currentFragment(host: AppHost) =
        ((host.activity as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.fragment_main_navigation) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** Opens the profile from the bottom bar and taps the row of the profile list with this text. */
    private fun openProfileItem(host: AppHost, text: String) {
        host.activity.findViewById<View>(R.id.profileFragment).performClick()
        assertTrue(host.waitFor(WAIT) { host.destination == "profileFragment" })
        val list = host.activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The rows come in as the member and the services load; the menu rows are at the end.
        assertTrue(host.waitFor(WAIT) {
            // withText only walks attached views, so the target row must be scrolled into view
            // before it can be found.
            list.adapter?.let { list.scrollToPosition(it.itemCount - 1) }
            withText(list, text).isNotEmpty()
        })
        click(list, text)
        host.idle()
    }

    /** The latest dialog, once it shows this text. */
    private fun latestDialog(host: AppHost, text: String): View {
        var dialog: Dialog? = null
        assertTrue(host.waitFor(WAIT) {
            // Only a showing dialog counts, so an earlier dismissed dialog is not mistaken for the
            // new one.
            dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            // Comparing with true turns a missing window or a missing text into false, so the wait
            // keeps polling.
            dialog?.window?.decorView?.let { text in host.texts(it) } == true
        })
        // Returns the decor view so click() searches the whole dialog layout.
        return dialog!!.window!!.decorView
    }

    /** Taps the first view with this text that handles taps, itself or through an ancestor. */
    private fun click(root: View, text: String) {
        // From each matching text view, walks up through its parents to the first that has a click
        // listener. A row whose container handles taps is thus found through its label.
        val target = withText(root, text).firstNotNullOfOrNull { view ->
            generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        }
        (target ?: error("Nothing to tap with \"$text\"")).performClick()
    }

    /**
     * Collects visible TextViews whose whole text equals the string. A hidden view hides its
     * entire subtree, and partial matches never count.
     */
    private fun withText(root: View, text: String): List<View> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is TextView -> listOf(root).filter { it.text.toString() == text }
        root is ViewGroup -> (0 until root.childCount).flatMap { withText(root.getChildAt(it), text) }
        else -> emptyList()
    }

    /**
     * Google's sign-in activity returns the credential with the ID token: the result reaches the
     * login's registered launcher when the app comes back to the front.
     */
    private fun googleSignInResult(host: AppHost, idToken: String) {
        // The credential is written as a safe-parcel object holding the email and the ID token,
        // then marshalled into the result's extra.
        val parcel = Parcel.obtain()
        val header = SafeParcelWriter.beginObjectHeader(parcel)
        SafeParcelWriter.writeString(parcel, 1, "taras@gmail.example", false)
        SafeParcelWriter.writeString(parcel, 7, idToken, false)
        SafeParcelWriter.finishObjectHeader(parcel, header)
        val data = Intent().putExtra("sign_in_credential", parcel.marshall())
        parcel.recycle()
        // The success status goes into the same intent under the key "status".
        SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, data, "status")

        // The registry's saved state lists every registered launcher's key and request code in
        // matching order.
        val registry = (host.activity as FragmentActivity).activityResultRegistry
        val saved = Bundle().also { registry.onSaveInstanceState(it) }
        val keys = saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS")!!
        val codes = saved.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS")!!
        // The login fragment registers the legacy launcher, then the One Tap one.
        val oneTap = codes[keys.indexOfLast { it.startsWith("fragment_") }]
        host.controller.pause().stop()
        // The result is dispatched while the activity is stopped. Bringing it back to resumed lets
        // the lifecycle-bound callback receive the result once it starts.
        registry.dispatchResult(oneTap, Activity.RESULT_OK, data)
        host.controller.restart().start().resume()
    }
}

/** Play services answers the app's startSmsRetriever() as on a device: the retriever has started. */
@Implements(SmsRetriever::class)
internal class PlayServicesSmsRetriever {
    companion object {
        /**
         * Robolectric calls this in place of SmsRetriever.getClient. The returned client's start
         * calls finish at once as successful tasks with a null result, so nothing waits on Play
         * services.
         */
        @JvmStatic
        @Implementation
        fun getClient(activity: Activity): SmsRetrieverClient = object : SmsRetrieverClient(activity) {
            override fun startSmsRetriever(): Task<Void> = Tasks.forResult(null)
            override fun startSmsUserConsent(senderPhoneNumber: String?): Task<Void> = Tasks.forResult(null)
        }
    }
}
