/*
 * Exercises the profile tab end to end against the local API server. openProfile signs in unless
 * the session store already holds a session, launches the app and taps the profile tab;
 * openEditProfile then goes on into the edit screen. Views are found on the navigation host's
 * primary fragment, in its recycler_view rows, or in the last dialog fragment it holds. Rows are
 * clicked by climbing from a shown text to the RecyclerView's direct child. What the app sent is
 * checked by reading the seed member back from the server, and waits idle the main looper for up
 * to LONG milliseconds.
 */
package club.melrero.profile

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import club.melrero.AppHost
import club.melrero.descendants
import club.melrero.R
import com.google.android.material.textfield.TextInputLayout
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Generous: network answers come from background threads on a busy machine. */
private const val LONG = 20_000L

/** The profile tab, its edits, contacts, services, invite, language and support. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ProfileTest {

    /** Robolectric gives every test new app directories; FileProvider keeps the roots of the first. */
    @Before
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun theProfileShowsTheMembersDataServicesAndMenu() = AppHost().use { host ->
        openProfile(host)
        // Every text listed here must be shown at the same time, so the whole page must have
        // loaded.
        val shown = listOf("Gold", "Olena", "Koval", "12.04.1990", "+380501234567", "olena@melrero.example",
            "Invite a friend", "Language", "Log out", "Delete account")
        assertTrue(host.waitFor(LONG) { host.texts().containsAll(shown) })
        // Both services start unconnected, so each button reads Connect.
        assertEquals(listOf("Connect", "Connect"), host.connectButtons().map { it.text.toString() })
        // Each icon's tag holds the image URL it was given. The expected order pairs the first
        // button with the fuel-card image.
        assertEquals(listOf("service-fuel-card.png", "service-fleet.png").map { host.server.baseUrl() + "files/" + it },
            host.connectButtons().map { (it.parent as View).findViewById<View>(R.id.icon).tag })
    }

    @Test
    fun editedNamesAndBirthdayAreSavedAndShownOnTheProfile() = AppHost().use { host ->
        openEditProfile(host)
        // A name of only a blank is set to check that it is rejected.
        host.input("First name").editText!!.setText(" ")
        host.view(R.id.btn_save).performClick()
        host.idle()
        // The validation toast shows instead of a save.
        assertEquals(host.app.getString(R.string.edit_profile_validate_error), ShadowToast.getTextOfLatestToast())
        // The server still holds the old name.
        assertEquals("Olena", host.member().firstName())

        // The end icon of the Birthday field opens a DatePickerDialog, which is then set and
        // confirmed.
        fun pickBirthday() {
            host.input("Birthday").findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
                // The month is zero-based, so 1991, 5, 20 means 20 June 1991 and is saved as
                // 1991-06-20.
                updateDate(1991, 5, 20)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            host.idle()
        }
        host.input("First name").editText!!.setText("Oksana")
        pickBirthday()
        // Each pick shows the list again: a row that showed the first name before stays its own.
        host.input("Last name").editText!!.setText("Melnyk")
        // A second pick after both names changed rebuilds the rows again; both typed names must
        // survive it.
        pickBirthday()
        host.view(R.id.btn_save).performClick()
        // The server holds the change before the app has its answer: the toast is waited for too.
        val saved = host.app.getString(R.string.profile_edit_success_edited)
        assertTrue(host.waitFor(LONG) { host.member().firstName() == "Oksana" && ShadowToast.getTextOfLatestToast() == saved })
        assertEquals("Melnyk", host.member().lastName())
        // The server stores the birthday in ISO form, year-month-day.
        assertEquals("1991-06-20", host.member().birthday())

        host.view(R.id.backButton).performClick()
        // The profile shows the date as day.month.year, so 20.06.1991.
        assertTrue(host.waitFor(LONG) { host.destination == "profileFragment" && host.texts().containsAll(listOf("Oksana", "20.06.1991")) })
    }

    @Test
    fun aPhotoFromTheGalleryIsUploadedShownAndRemoved() = AppHost().use { host ->
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The picked file holds the bytes of png(), so the upload can be compared byte for byte.
        val picked = Uri.fromFile(File(host.app.cacheDir, "picked.png").apply { writeBytes(png()) })
        openEditProfile(host)
        choosePhotoSource(host, R.string.edit_profile_dialog_photo_type_gallery)
        // Takes the intent the app started for a result, without running any picker.
        val request = shadowOf(host.activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, request.intent.action)
        // Delivers the picked file's URI as if the picker had returned it.
        shadowOf(host.activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The delete button shows once the form has a photo.
        assertTrue(host.waitFor(LONG) { host.rows().findViewById<View>(R.id.btn_delete).isShown })
        host.view(R.id.btn_save).performClick()

        assertTrue(host.waitFor(LONG) { host.destination == "profileFragment" })
        // The server got the exact bytes that were picked.
        assertArrayEquals(png(), host.member().photoBytes())
        // The photo view's tag holds the URL it loaded, which must be the server's photo URL.
        assertTrue(host.waitFor(LONG) { host.rows().findViewById<View>(R.id.photo)?.tag == host.member().photoUrl() })

        host.rows().findViewById<View>(R.id.btn_edit).performClick()
        assertTrue(host.waitFor(LONG) { host.destination == "editProfileFragment" && host.rows().findViewById<View>(R.id.btn_delete)?.isShown == true })
        // The photo is removed on the server without pressing save, as the wait on photoUrl shows.
        host.rows().findViewById<View>(R.id.btn_delete).performClick()
        assertTrue(host.waitFor(LONG) { host.member().photoUrl() == null })
        assertNull(host.member().photoBytes())
        // With no photo, the add button is shown again.
        assertTrue(host.waitFor(LONG) { host.rows().findViewById<View>(R.id.btn_add_photo).isShown })
    }

    @Test
    fun aPhotoFromTheCameraIsUploaded() = AppHost().use { host ->
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        openEditProfile(host)
        choosePhotoSource(host, R.string.edit_profile_dialog_photo_type_camera)
        val request = shadowOf(host.activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        @Suppress("DEPRECATION")
        val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Plays the camera by writing the image to the pictures folder under the URI's last path
        // segment.
        File(host.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).writeBytes(png())
        // The app's process ends while the camera is in front; the photo comes back to the restored screen.
        host.restore()
        (host.activity as FragmentActivity).activityResultRegistry.dispatchResult(request.requestCode, Activity.RESULT_OK, null)
        assertTrue(host.waitFor(LONG) { host.rows().findViewById<View>(R.id.btn_delete)?.isShown == true })
        host.view(R.id.btn_save).performClick()

        // Saving returns to the profile once the upload is done.
        assertTrue(host.waitFor(LONG) { host.destination == "profileFragment" })
        assertArrayEquals(png(), host.member().photoBytes())
    }

    @Test
    fun aRemovedEmailCanBeAddedAgainWithItsCode() = AppHost().use { host ->
        openEditProfile(host)
        // The Email field's end icon removes that contact on the server.
        host.input("Email").findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        assertTrue(host.waitFor(LONG) { host.member().contacts() == listOf("+380501234567") })
        assertTrue(host.waitFor(LONG) { host.texts().contains(host.app.getString(R.string.edit_profile_dialog_contact_block_add_title)) })

        // The action button of the contacts row opens a dialog to pick the type of contact to add.
        host.rows().findViewById<View>(R.id.btn_action).performClick()
        host.idle()
        host.clickRow(host.dialog().requireView(), host.app.getString(R.string.edit_profile_dialog_contact_type_email))
        assertTrue(host.waitFor(LONG) { host.destination == "verifiedFieldFragment" })
        val email = host.view(R.id.input_email) as TextView
        // An address with nothing after the at sign keeps Next disabled.
        email.text = "olena.k@"
        host.idle()
        assertFalse(host.view(R.id.btn_next).isEnabled)
        email.text = "olena.k@melrero.example"
        host.idle()
        assertTrue(host.view(R.id.btn_next).isEnabled)
        host.view(R.id.btn_next).performClick()

        assertTrue(host.waitFor(LONG) { host.destination == "enterCodeFragment" })
        (host.view(R.id.pin_view) as TextView).text = host.server.lastCode("olena.k@melrero.example")
        assertTrue(host.waitFor(LONG) { host.destination == "profileFragment" })
        // The new email is added after the phone, in the order the server keeps them.
        assertEquals(listOf("+380501234567", "olena.k@melrero.example"), host.member().contacts())
        assertTrue(host.waitFor(LONG) { host.texts().contains("olena.k@melrero.example") })
    }

    @Test
    fun aPhoneOfAnotherAccountOffersToSignInWithIt() = AppHost().use { host ->
        val newcomer = "newcomer@melrero.example"
        // The newcomer's only contact is its email.
        host.signUp(newcomer)
        // Stores the newcomer's session, which openProfile then keeps because a session already
        // exists.
        host.signIn(newcomer)
        openEditProfile(host)
        host.rows().findViewById<View>(R.id.btn_action).performClick()
        host.idle()
        host.clickRow(host.dialog().requireView(), host.app.getString(R.string.edit_profile_dialog_contact_type_phone))
        assertTrue(host.waitFor(LONG) { host.destination == "verifiedFieldFragment" })
        val phone = host.view(R.id.et_enter_phone) as TextView
        // The number is typed without its country code, which the field is expected to add.
        phone.text = "501234567"
        assertTrue(host.waitFor(LONG) { host.view(R.id.btn_next).isEnabled })
        // A cleared number turns next off again.
        phone.text = ""
        assertTrue(host.waitFor(LONG) { !host.view(R.id.btn_next).isEnabled })
        phone.text = "501234567"
        assertTrue(host.waitFor(LONG) { host.view(R.id.btn_next).isEnabled })
        host.view(R.id.btn_next).performClick()

        // This number already belongs to the seed member, so the app asks whether to sign in with
        // it.
        assertTrue(host.waitFor(LONG) { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_action).performClick()
        assertTrue(host.waitFor(LONG) { host.destination == "enterCodeFragment" })
        (host.view(R.id.pin_view) as TextView).text = host.server.lastCode("+380501234567")
        // Confirming the code signs in and leads to the home page.
        assertTrue(host.waitFor(LONG) { host.destination == "categoriesFragment" })
        // The stored token now belongs to the seed member, who owns the phone, not the newcomer.
        assertEquals(host.server.seedUser().id(), host.server.accountByToken(host.store.authToken)?.id())
        // The newcomer's account is left unchanged, with only its email.
        assertEquals(listOf(newcomer), host.server.account(newcomer).contacts())
    }

    @Test
    fun anOAuthServiceConnectsByItsRedirectAfterAFailedTry() = AppHost().use { host ->
        openProfile(host)
        assertTrue(host.waitFor(LONG) { host.connectButtons().size == 2 })

        // The failure end carries its message in the query, which is shown decoded as a toast.
        connectThroughWebPage(host, "failure?message=Access%20denied")
        assertEquals("Access denied", ShadowToast.getTextOfLatestToast())
        // The server records the failed connection as error.
        assertEquals("error", host.member().connectionStatus("s-fuel-card"))
        // The first service's button then shows the error label.
        assertTrue(host.waitFor(LONG) { host.connectButtons().firstOrNull()?.text == host.app.getString(R.string.profile_connect_service_error) })

        // A second try that ends in success connects the service.
        connectThroughWebPage(host, "success")
        assertEquals(host.app.getString(R.string.service_connect_success), ShadowToast.getTextOfLatestToast())
        assertEquals("connected", host.member().connectionStatus("s-fuel-card"))
        assertTrue(host.waitFor(LONG) { host.connectButtons().firstOrNull()?.text == host.app.getString(R.string.profile_connect_service_connected) })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aServiceRowsColourStaysOffTheWhiteOfALaterPage() = AppHost().use { host ->
        openProfile(host)
        assertTrue(host.waitFor(LONG) { host.connectButtons().size == 2 })
        host.connectButtons()[0].performClick()
        assertTrue(host.waitFor(LONG) { host.destination == "serviceConnectFragment" })
        // A 1 by 1 bitmap is enough because only the colour of the page's background matters.
        val pixel = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        host.view(R.id.page_background).background.apply { setBounds(0, 0, 1, 1) }.draw(Canvas(pixel))
        // The page's background must stay white rather than take the service row's colour.
        assertEquals(Color.WHITE, pixel.getPixel(0, 0))
    }

    @Test
    fun aManualServiceIsRequestedAndShownPending() = AppHost().use { host ->
        openProfile(host)
        assertTrue(host.waitFor(LONG) { host.connectButtons().size == 2 })
        // The second service is the manual one, which asks for confirmation in a dialog.
        host.connectButtons()[1].performClick()
        assertTrue(host.waitFor(LONG) { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_action).performClick()

        // Confirming sends a request, and the server marks the service pending.
        assertTrue(host.waitFor(LONG) { host.member().connectionStatus("s-fleet") == "pending" })
        assertTrue(host.waitFor(LONG) { host.texts().contains("Your request is being reviewed") })
        assertEquals(host.app.getString(R.string.profile_connect_service_pending), host.connectButtons()[1].text)
        assertEquals(host.app.getString(R.string.services_savings_request_sent), ShadowToast.getTextOfLatestToast())

        // Counts the dialogs shown so far, to compare after the next click.
        val dialogs = ShadowDialog.getShownDialogs().size
        host.connectButtons()[1].performClick()
        host.idle()
        // A pending service's button opens no new dialog.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun theInviteShowsTheLinkToCopyAndShare() = AppHost().use { host ->
        openProfile(host)
        host.clickRow(host.screen().requireView(), "Invite a friend")
        assertTrue(host.waitFor(LONG) { host.destination == "inviteFragment" })
        // The invite link ends with the member's id.
        val link = "https://melrero.example/invite/${host.server.seedUser().id()}"
        assertTrue(host.waitFor(LONG) { host.texts().containsAll(listOf("Your friend gets the club card, and you both save more.", link)) })

        // Tapping the link copies it to the clipboard and shows a toast.
        host.view(R.id.share_link).performClick()
        host.idle()
        val clipboard = host.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(host.app.getString(R.string.invite_copied_to_clipboard), ShadowToast.getTextOfLatestToast())

        assertTrue(host.view(R.id.btn_share).isShown)
        host.view(R.id.btn_share).performClick()
        // Sharing starts a chooser around a send intent.
        val chooser = shadowOf(host.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is a fixed sentence followed by the link on a new line.
        assertEquals("Join the Melrero club with my link:\n$link", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theLanguageChoiceShowsTheAppInThatLanguage() = AppHost().use { host ->
        openProfile(host)
        host.clickRow(host.screen().requireView(), "Language")
        host.idle()
        val dialog = host.dialog()
        val apply = dialog.requireView().findViewById<View>(R.id.btn_apply)
        // Apply stays disabled until a language is chosen.
        assertFalse(apply.isEnabled)
        host.clickRow(dialog.requireView(), host.app.getString(R.string.change_language_item_ua))
        assertTrue(apply.isEnabled)
        apply.performClick()

        // The activity's first locale becomes Ukrainian.
        assertTrue(host.waitFor(LONG) { host.activity.resources.configuration.locales[0].language == "uk" })
        // The Language row now shows its Ukrainian title.
        assertTrue(host.waitFor(LONG) { host.destination == "profileFragment" && "Мова" in host.texts() })

        host.clickRow(host.screen().requireView(), "Мова")
        host.idle()
        // Chooses English by its Ukrainian title in the dialog.
        host.clickRow(host.dialog().requireView(), "Англійська")
        host.dialog().requireView().findViewById<View>(R.id.btn_apply).performClick()
        // The page is shown in English again.
        assertTrue(host.waitFor(LONG) { host.destination == "profileFragment" && "Language" in host.texts() })
    }

    @Test
    fun theSupportSheetListsTheRemoteContactsAndOpensTheirLinks() = AppHost().use { host ->
        openProfile(host)
        host.view(R.id.optionMenuButton).performClick()
        host.idle()
        val sheet = host.dialog().requireView()
        // The sheet's contacts come from the server, so their titles are waited for.
        assertTrue(host.waitFor(LONG) { host.texts(sheet).containsAll(listOf("Telegram", "Viber", "WhatsApp")) })
        host.clickRow(sheet, "Telegram")
        val opened = shadowOf(host.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The chosen contact's link opens as an ACTION_VIEW intent whose data is the server's URI.
        assertEquals("tg://resolve?domain=club_support_example", opened.dataString)
    }

    private fun openProfile(host: AppHost) {
        // Keeps a session stored earlier in the test, since signIn would replace it with the seed
        // member's.
        if (!host.store.isAuthorized) host.signIn()
        host.launch()
        assertTrue(host.waitFor(LONG) { host.destination == "categoriesFragment" })
        // The bottom navigation item whose id matches the profile destination.
        host.activity.findViewById<View>(R.id.profileFragment).performClick()
        assertTrue(host.waitFor(LONG) { host.destination == "profileFragment" && host.texts().contains("Log out") })
    }

    private fun openEditProfile(host: AppHost) {
        openProfile(host)
        host.rows().findViewById<View>(R.id.btn_edit).performClick()
        // Waits until some input holds text, meaning the form has been filled from the server.
        assertTrue(host.waitFor(LONG) { host.destination == "editProfileFragment" && host.inputs().any { it.editText!!.text.isNotEmpty() } })
    }

    /**
     * Opens the photo source dialog and taps the chosen source by its string resource.
     */
    private fun choosePhotoSource(host: AppHost, source: Int) {
        host.rows().findViewById<View>(R.id.btn_add_photo).performClick()
        host.idle()
        host.clickRow(host.dialog().requireView(), host.app.getString(source))
        host.idle()
    }

    /** Opens the first (OAuth) service's page and follows it to the given end, as the web page would. */
    private fun connectThroughWebPage(host: AppHost, end: String) {
        // The first button belongs to the service that connects through a web page.
        host.connectButtons()[0].performClick()
        assertTrue(host.waitFor(LONG) { host.destination == "serviceConnectFragment" })
        val webView = host.view(R.id.webview) as WebView
        // loadUrl may be called only after the page's data arrives, so its URL is waited for.
        assertTrue(host.waitFor(LONG) { shadowOf(webView).lastLoadedUrl != null })
        val page = shadowOf(webView).lastLoadedUrl
        // The page the app loads is served by the local server under oauth.
        assertTrue(page.startsWith(host.server.baseUrl() + "oauth/"))
        val client = shadowOf(webView).webViewClient
        // Reporting the start page itself to the client must not leave the screen.
        client.doUpdateVisitedHistory(webView, page, false)
        host.idle()
        assertEquals("serviceConnectFragment", host.destination)
        // The end is appended to the page's URL as one more path segment.
        val redirect = "$page/$end"
        // Requesting the redirect lets the server record the outcome first; the client is then
        // told the URL was visited, as a real page load would.
        OkHttpClient().newCall(Request.Builder().url(redirect).build()).execute().close()
        client.doUpdateVisitedHistory(webView, redirect, false)
        // Any reported end leads back to the profile.
        assertTrue(host.waitFor(LONG) { host.destination == "profileFragment" })
    }

    /**
     * Builds a 2 by 2 RGB image with one pixel set, in the same way on each call, so a fresh call
     * serves as the expected bytes.
     */
    private fun png(): ByteArray = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 0xE4572E) }, "png", it)
    }.toByteArray()

    private fun AppHost.member() = server.seedUser()

    /**
     * The navigation host's primary fragment is the page now shown.
     */
    private fun AppHost.screen(): Fragment =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_main_navigation) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Finds the view by id on the page now shown.
     */
    private fun AppHost.view(id: Int): View = screen().requireView().findViewById(id)

    /**
     * The page's list, where its rows and form fields are built.
     */
    private fun AppHost.rows(): RecyclerView = view(R.id.recycler_view) as RecyclerView

    /**
     * The last dialog fragment among the page's children is the one added most recently.
     */
    private fun AppHost.dialog(): DialogFragment = screen().childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

    /**
     * Finds every connect button anywhere in the list's rows, in tree order.
     */
    private fun AppHost.connectButtons(): List<TextView> =
        descendants(rows()).filter { it.id == R.id.btn_connect }.map { it as TextView }.toList()

    /**
     * The form fields built as list rows.
     */
    private fun AppHost.inputs() = descendants(rows()).filterIsInstance<TextInputLayout>()

    /**
     * Picks the field by its hint; first throws if none matches.
     */
    private fun AppHost.input(hint: String): TextInputLayout = inputs().first { it.hint == hint }

    /** Clicks the list row under root that shows this text. */
    private fun AppHost.clickRow(root: View, text: String) {
        // The first TextView under root with exactly this text.
        var view: View = descendants(root).first { it is TextView && it.text.toString() == text }
        // Climbs from the text up to the row view that is the RecyclerView's direct child, the
        // view that takes the click; the text must lie inside a list row.
        while (view.parent !is RecyclerView) view = view.parent as View
        view.performClick()
        // Idling lets the click's effects, such as a dialog or navigation, take place before the
        // caller goes on.
        idle()
    }
}
