/*
 * Drives the app end to end under Robolectric against the local API server that AppHost starts.
 * Each test signs in through the session store, launches the launcher activity, then finds views
 * on the navigation host's primary fragment and clicks or reads them. Rows come from each
 * RecyclerView's bound view holders, so only laid-out rows can be seen or clicked. What the app
 * sent is checked by reading the server's seed member back, for example its favourites and viewed
 * products. Every wait goes through until, which keeps idling the main looper for up to fifteen
 * seconds, because network answers are posted to it from background threads.
 */
package club.melrero.catalogue

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import club.melrero.AppHost
import club.melrero.descendants
import club.melrero.R
import club.melrero.domain.model.dto.user.FieldType
import club.melrero.features.profile.verifyfield.VerifyFieldFragmentArgs
import club.melrero.other.view.ImageToggle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.util.Locale

/** Home, categories, products, favourites and discount codes, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatalogueTest {

    /**
     * The screen size is fixed so the history row and the categories bottom sheet land at known
     * places; the tap further down needs the row to lie above the sheet's top edge.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun homeShowsSavingsTheFavouriteCardCategoriesAndViewedProductsAndKeepsThemCached() = AppHost().use { host ->
        host.signIn()
        // Marks Diesel as viewed on the server before launch, so the history list's first load
        // already holds it without any tap in the app.
        api(host, "GET", "api/products/p-diesel") // viewed on another device
        host.launch()
        assertTrue(host.until { host.destination == "categoriesFragment" })
        // The monthly figure is recomputed from the seed file against today's date, so it changes
        // with the month, while the total is compared as a literal.
        assertTrue(host.until { host.texts().containsAll(listOf("Saved", "404.67 ₴", "Saved this month", monthSavings())) })
        // The exact list also fixes the order in which the categories are shown.
        assertTrue(host.until { titles(host.view(R.id.recycler_view_categories)) == listOf("Fuel", "Coffee", "Shops", "Insurance", "Taxi") })
        assertTrue(host.until { titles(host.view(R.id.recycler_view_history)) == listOf("Diesel") })
        // the first favourite (A-95 at Vitrina Fuel) colours the favourite card
        assertEquals(Color.parseColor("#E4572E"), drawnColor(host.view<View>(R.id.favorite_vendor_card).background))

        // Pulling the page down reloads the savings.
        host.server.addPurchase(host.server.seedUser().contacts().first(), "p-diesel", 500.0, 107.33)
        // Looked up once and kept, so the same layout's isRefreshing can be read while waiting.
        val swipe = host.view<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // Calls the app's listener directly, with no drag gesture played, so any change to the
        // spinner comes from the app's own reload.
        host.pullToRefresh(swipe)
        // The earlier 404.67 plus the new purchase's 107.33 gives 512.00. Waiting for isRefreshing
        // to turn false as well shows the reload finished and reset the spinner, not only that the
        // text changed.
        assertTrue(host.until { "512.00 ₴" in host.texts() && !swipe.isRefreshing })

        // The viewed row lies above the categories sheet's top, and a tap on the screen there opens the product.
        val row = rows(host.view(R.id.recycler_view_history)).single()
        // getLocationOnScreen fills x and then y, which are destructured here into the row's
        // top-left corner on screen.
        val (x, y) = IntArray(2).also { row.getLocationOnScreen(it) }
        // The row's bottom must not pass below the sheet's top, else the tap at the row's centre
        // could reach the sheet instead of the row.
        assertTrue(y + row.height <= IntArray(2).also { host.view<View>(R.id.bottom_sheet).getLocationOnScreen(it) }[1])
        // Both events share one down time. A single timestamp is enough for the pair to count as a
        // tap.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // The events go to the decor view, so they pass through the real hit-testing of every
            // layer above the row, unlike performClick on the row.
            host.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x + row.width / 2f, y + row.height / 2f, 0))
        assertTrue(host.until { host.destination == "discountFragment" && host.texts().contains("Diesel") })

        // Within the throttles a new start reads categories, history and balance from Room: the server is gone.
        host.controller.pause().stop().destroy()
        // With the server closed every network call fails. The values asserted next can therefore
        // only come from the app's local database.
        host.server.close()
        // launch reads the launcher intent again and replaces host.controller.
        host.launch()
        assertTrue(host.until { host.destination == "categoriesFragment" })
        assertTrue(host.until { "512.00 ₴" in host.texts() })
        // Only the count is checked: a full row of five proves the cached category list was read
        // back.
        assertTrue(host.until { titles(host.view(R.id.recycler_view_categories)).size == 5 })
        assertTrue(host.until { titles(host.view(R.id.recycler_view_history)) == listOf("Diesel") })
    }

    @Test
    fun aMemberWithoutPhoneIsAskedToAddOneOrLogOut() = AppHost().use { host ->
        val email = "no.phone@melrero.example"
        // The account made here has the email as its only contact, so it has no phone.
        host.signUp(email)
        assertTrue(host.server.hasAccount(email))
        // signIn gets a token for this contact, so the session belongs to the new account and not
        // to the seed member.
        host.signIn(email).launch()
        // getLatestDialog returns the most recently created dialog, so this waits for the prompt
        // the app shows after launch.
        assertTrue(host.until { latestDialog()?.isShowing == true })
        assertTrue(host.texts(latestDialog()!!.window!!.decorView).contains("Add a phone number"))
        // The main button of the prompt leads to adding a phone.
        latestDialog()!!.findViewById<View>(R.id.btn_action)!!.performClick()
        assertTrue(host.until { host.destination == "verifiedFieldFragment" })
        // The arguments of the page now shown say which field it asks for, and it must be the
        // phone.
        assertEquals(FieldType.PHONE, VerifyFieldFragmentArgs.fromBundle(host.page.requireArguments()).fieldType)

        // Leaving without a phone returns to categories, where the same prompt shows again.
        back(host)
        assertTrue(host.until { host.destination == "categoriesFragment" && latestDialog()?.isShowing == true })
        // The secondary button logs out.
        latestDialog()!!.findViewById<View>(R.id.btn_action_secondary)!!.performClick()
        assertTrue(host.until { host.destination == "loginFragment" })
        // The stored session is cleared, not only the screen changed.
        assertFalse(host.store.isAuthorized)
    }

    @Test
    fun anInternalCategoryOpensItsProductsAndAWebCategoryItsPage() = AppHost().use { host ->
        openCategory(host, "Fuel")
        assertTrue(host.texts().contains("Fuel"))
        // Products load after the page opens, so the title is waited for and not asserted at once.
        assertTrue(host.until { titles(host.view(R.id.rvProducts)).contains("A-95 petrol") })

        back(host)
        assertTrue(host.until { host.destination == "categoriesFragment" && titles(host.view(R.id.recycler_view_categories)).size == 5 })
        // Insurance is a category that opens a web page rather than a product list.
        clickRow(host.view(R.id.recycler_view_categories), "Insurance")
        assertTrue(host.until { host.destination == "fragmentWeb" })
        assertTrue(host.texts().contains("Insurance"))
        // Robolectric's shadow keeps the last URL passed to loadUrl, so this checks what the page
        // was asked to open.
        assertEquals("https://insurance.melrero.example/", shadowOf(host.view<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun productsShowTypeChipsAndFavouriteVendorLogosAndNarrowByChipAndByTheFilterScreen() = AppHost().use { host ->
        openCategory(host, "Fuel")
        // The expected order is the order the products are shown in, with no filter set.
        val all = listOf("A-95 petrol", "Diesel", "A-95 Premium", "Express wash")
        // Equality on the full list checks both the set of products and their order.
        assertTrue(host.until { titles(host.view(R.id.rvProducts)) == all })
        // The chip strip is kept so its rows can be read and clicked below.
        val types = host.view<RecyclerView>(R.id.rvTypes)
        assertEquals(View.VISIBLE, types.visibility)
        // Chips are read from their CheckBox texts. There is one chip per product type, in shown
        // order.
        assertEquals(listOf("Petrol", "Diesel", "Car wash"), rows(types).map { it.findViewById<CheckBox>(R.id.cbType)!!.text.toString() })
        // The vendor strip's adapter data is compared rather than its views. Only the favourite
        // vendor's header image is in it.
        assertEquals(listOf(host.server.baseUrl() + "files/vendor-vitrina-header.png"), adapterData(host.view(R.id.rvVendors)))

        // Ticking the second chip, Diesel, narrows the list to that type alone.
        rows(types)[1].findViewById<CheckBox>(R.id.cbType)!!.performClick()
        assertTrue(host.until { titles(host.view(R.id.rvProducts)) == listOf("Diesel") })
        // The chip list is looked up again because the strip may have been rebound. Clicking the
        // same chip again restores all four products.
        rows(host.view(R.id.rvTypes))[1].findViewById<CheckBox>(R.id.cbType)!!.performClick()
        assertTrue(host.until { titles(host.view(R.id.rvProducts)) == all })

        // Car wash is ticked on the filter screen, found by its CheckBox text anywhere under the
        // page.
        filter(host) { find<CheckBox>(host.page.requireView()) { it.text == "Car wash" }.single().performClick() }
        assertTrue(host.until { titles(host.view(R.id.rvProducts)) == listOf("Express wash") })
        // With one box ticked the badge on the filter button reads 1.
        assertEquals("1", host.view<TextView>(R.id.tvFilterBadge).text.toString())

        // Stepova Fuel on its own shows only A-95 Premium, as the vendor test below asserts. So an
        // empty list here means the earlier Car wash choice is still kept alongside it.
        filter(host) {
            clickVendorToggle(host, "Stepova Fuel")
        }
        // The list's only text is then its empty message.
        assertTrue(host.until { host.texts(host.view(R.id.rvProducts)) == listOf("No products found") })
    }

    @Test
    fun aProductWithAnAttachedArticleShowsAColouredCardThatOpensTheArticle() = AppHost().use { host ->
        openCategory(host, "Shops")
        // Two products are shown, and the second has an article attached.
        assertTrue(host.until { titles(host.view(R.id.rvProducts)) == listOf("Weekly groceries", "Autumn menu") })
        // Rows are indexed in adapter order, so index 1 is the Autumn menu card.
        val card = rows(host.view(R.id.rvProducts))[1]
        // findViewById returns null here, which proves the card has no favourite button at all.
        assertEquals(null, card.findViewById<View>(R.id.btn_favorite)) // the coloured card has no heart
        card.performClick()
        assertTrue(host.until { host.destination == "articleFragment" })
        assertTrue(host.until { host.texts().contains("Autumn menu at Green Market") })
    }

    @Test
    fun theHeartFavouritesAProductAndComesBackWhenTheCallFails() = AppHost().use { host ->
        val favourites = { host.server.seedUser().favouriteProducts() }
        openCategory(host, "Fuel")
        assertTrue(host.until { titles(host.view(R.id.rvProducts)).size == 4 })
        heart(host, "Diesel").performClick()
        // p-a95 is already a favourite in the seed, so one click on Diesel gives both.
        assertTrue(host.until { favourites() == setOf("p-a95", "p-diesel") })
        // The heart is read again through its row after the server answered.
        assertTrue(heart(host, "Diesel").isChecked)
        heart(host, "Diesel").performClick()
        assertTrue(host.until { favourites() == setOf("p-a95") })
        assertFalse(heart(host, "Diesel").isChecked)

        // Opens the discount page of the product that is still a favourite.
        clickRow(host.view(R.id.rvProducts), "A-95 petrol")
        // the page loads its discount and its product apart: both answers must have landed
        assertTrue(host.until {
            // Waiting for the QR bitmap and for the server to record the view covers both requests
            // of the page.
            host.destination == "discountFragment" && host.view<ImageView>(R.id.qrCode).drawable is BitmapDrawable &&
                "p-a95" in host.server.seedUser().viewedProducts()
        })
        // Extra idling lets any late answer finish binding the heart before its state is read.
        host.idle(1000)
        val pageHeart = { host.view<CheckBox>(R.id.btn_favorite) }
        // The heart starts checked because A-95 is still a favourite.
        assertTrue(pageHeart().isChecked)
        pageHeart().performClick()
        // The heart turns off at once, before the server answers.
        assertFalse(pageHeart().isChecked)
        // The server then confirms that A-95 was removed.
        assertTrue(host.until { favourites().isEmpty() })
        host.idle(1000) // the answer reaches the page

        // From here every favourite call fails.
        host.server.close()
        pageHeart().performClick()
        // The click first checks the heart straight away.
        assertTrue(pageHeart().isChecked)
        // Once the failed call returns, the heart goes back to unchecked.
        assertTrue(host.until { !pageHeart().isChecked })
        back(host)
        // The list is waited for because it may reload when the page is shown again.
        assertTrue(host.until { host.destination == "productsFragment" && titles(host.view(R.id.rvProducts)).size == 4 })
        // The list's heart behaves the same way: first on, then off again after the failure.
        heart(host, "Diesel").performClick()
        assertTrue(heart(host, "Diesel").isChecked)
        assertTrue(host.until { !heart(host, "Diesel").isChecked })
    }

    @Test
    fun favouriteVendorsAreSwitchedInTheVendorSheet() = AppHost().use { host ->
        val vendors = { host.server.seedUser().favouriteVendors() }
        openCategory(host, "Fuel")
        assertTrue(host.until { titles(host.view(R.id.rvProducts)).size == 4 })
        // Stepova Fuel is chosen as the only vendor filter.
        filter(host) {
            clickVendorToggle(host, "Stepova Fuel")
        }
        assertTrue(host.until { titles(host.view(R.id.rvProducts)) == listOf("A-95 Premium") })
        // Set inside the wait below, from the first dialog fragment the page holds.
        lateinit var sheet: DialogFragment
        fun openSheet() {
            // The button opens the vendor sheet as a child dialog fragment of the page.
            host.view<View>(R.id.btnSetupVendors).performClick()
            // The wait ends only once three switches are bound, meaning the sheet has loaded its
            // vendors.
            assertTrue(host.until {
                // Each try keeps the first dialog fragment found in sheet, so the fragment's
                // latest instance is used after the wait.
                host.page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
                    ?.also { sheet = it }?.let { switches(it).size == 3 } == true
            })
        }
        openSheet()
        // Only the first vendor starts as a favourite.
        assertEquals(listOf(true, false, false), switches(sheet))

        // Tapping the third row adds its vendor to the favourites.
        rows(sheet.requireView().findViewById(R.id.rvVendors)!!)[2].performClick() // Drive Wash
        assertTrue(host.until { vendors() == setOf("v-vitrina", "v-drive") })
        // Tapping the first row removes Vitrina Fuel, leaving only Drive Wash.
        rows(sheet.requireView().findViewById(R.id.rvVendors)!!)[0].performClick() // Vitrina Fuel
        assertTrue(host.until { vendors() == setOf("v-drive") })
        // The switches follow the server's set in row order.
        assertEquals(listOf(false, false, true), switches(sheet))

        // Cancelling the dialog closes the sheet.
        sheet.requireDialog().cancel()
        // The vendor strip now holds only Drive Wash's header.
        assertTrue(host.until {
            adapterData(host.view(R.id.rvVendors)) == listOf(host.server.baseUrl() + "files/vendor-drive-header.png")
        })
        // The products fetched again keep the filter's vendor.
        assertEquals(listOf("A-95 Premium"), titles(host.view(R.id.rvProducts)))

        // A rotation while the sheet shows builds it again.
        openSheet()
        // recreate plays a configuration change such as a rotation on the same controller.
        host.controller.recreate()
        host.idle()
        // A dialog fragment is added again after the change.
        assertTrue(host.page.childFragmentManager.fragments.any { it is DialogFragment && it.isAdded })
        // Brought back after the process has ended, the sheet still lists its category's vendors.
        host.restore()
        assertTrue(host.until {
            // singleOrNull means exactly one sheet exists after the restore. A built view with
            // three switches means the vendors were loaded again for the same category.
            host.page.childFragmentManager.fragments.filterIsInstance<DialogFragment>().singleOrNull()
                ?.let { it.view != null && switches(it).size == 3 } == true
        })
    }

    @Test
    fun favouriteProductsOpenTheirDiscountAndTheHeartRemovesThem() = AppHost().use { host ->
        host.signIn()
        // Adds Diesel as a favourite on the server before launch, so the favourites list opens
        // with two products.
        api(host, "POST", "api/favorites/products/p-diesel")
        host.launch()
        assertTrue(host.until { host.destination == "categoriesFragment" })
        // The favourites entry on the home page opens the favourite products list.
        host.view<View>(R.id.favorite_item).performClick()
        assertTrue(host.until { host.destination == "favoriteProductsFragment" })
        assertTrue(host.until { titles(host.view(R.id.rvProducts)) == listOf("A-95 petrol", "Diesel") })

        clickRow(host.view(R.id.rvProducts), "Diesel")
        assertTrue(host.until { host.destination == "discountFragment" && host.texts().contains("Diesel") })
        back(host)
        // Back from the discount page returns to the favourites list.
        assertTrue(host.until { host.destination == "favoriteProductsFragment" })

        // Waits for the list to be bound again before its heart is clicked.
        assertTrue(host.until { titles(host.view(R.id.rvProducts)).size == 2 })
        // On this screen unhearting removes the row from the list itself.
        heart(host, "A-95 petrol").performClick()
        assertTrue(host.until { titles(host.view(R.id.rvProducts)) == listOf("Diesel") })
        assertTrue(host.until { host.server.seedUser().favouriteProducts() == setOf("p-diesel") })
        heart(host, "Diesel").performClick()
        // With the last favourite gone, the list's only text is its empty message.
        assertTrue(host.until { host.texts(host.view(R.id.rvProducts)) == listOf("No favorites yet") })
        assertTrue(host.until { host.server.seedUser().favouriteProducts().isEmpty() })
    }

    @Test
    fun theDiscountPageDrawsTheServersCodeBlocksScreenshotsAndRenewsTheCodeWhenItExpires() = AppHost().use { host ->
        openCategory(host, "Fuel")
        assertTrue(host.until { titles(host.view(R.id.rvProducts)).size == 4 })
        clickRow(host.view(R.id.rvProducts), "A-95 petrol")
        // The page counts as shown only once the QR image is a bitmap.
        assertTrue(host.until { host.destination == "discountFragment" && host.view<ImageView>(R.id.qrCode).drawable is BitmapDrawable })
        // The discount page sets FLAG_SECURE, which blocks screenshots of its window.
        assertTrue(secure(host))
        assertTrue(host.texts().containsAll(listOf("A-95 petrol", "Show this code at the cash desk",
            "Show the code at the cash desk before paying")))
        // The code card takes the product's colour.
        assertEquals(Color.parseColor("#E4572E"), host.view<CardView>(R.id.card_view_code).cardBackgroundColor.defaultColor)
        // The code is read back from the drawn bitmap, so the test checks what is on screen.
        val first = decode(host.view(R.id.qrCode))
        assertEquals(BarcodeFormat.QR_CODE, first.barcodeFormat)
        // The text is passed as the failure message, so a mismatch shows the decoded code.
        assertTrue(first.text, Regex("MLR-[0-9A-Z]{12}").matches(first.text))

        // the server's code lives 300 s: when it expires the page fetches a fresh one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(290))
        host.idle()
        assertEquals(first.text, decode(host.view(R.id.qrCode)).text)
        // Eleven more seconds bring the total to 301 s, past expiry, so a new code has to be
        // fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertTrue(host.until { decode(host.view(R.id.qrCode)).text != first.text })
        assertTrue(Regex("MLR-[0-9A-Z]{12}").matches(decode(host.view(R.id.qrCode)).text))

        back(host)
        assertTrue(host.until { host.destination == "productsFragment" })
        // Leaving the page clears FLAG_SECURE from the window.
        assertFalse(secure(host))
        clickRow(host.view(R.id.rvProducts), "Diesel")
        assertTrue(host.until { host.destination == "discountFragment" && host.view<ImageView>(R.id.qrCode).drawable is BitmapDrawable })
        val ean = decode(host.view(R.id.qrCode))
        // Diesel's discount is drawn as an EAN-13 barcode rather than a QR code.
        assertEquals(BarcodeFormat.EAN_13, ean.barcodeFormat)
        assertTrue(ean.text, Regex("482[0-9]{10}").matches(ean.text))
        // The barcode must differ from the QR code's text.
        assertNotEquals(first.text, ean.text)
    }

    // ---------------------------------------------------------------------------------------------

    /** A generous wait: the network answers on background threads of a busy machine. */
    private fun AppHost.until(condition: () -> Boolean) = waitFor(15000, condition)

    /**
     * The navigation host's primary fragment is the destination now shown. The double-bang throws
     * if there is none.
     */
    private val AppHost.page: Fragment
        get() = (activity as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.fragment_main_navigation)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Throws if the page has no view with this id, so a missing view fails the test at once.
     */
    private fun <T : View> AppHost.view(id: Int): T = page.requireView().findViewById<T>(id)!!

    /**
     * Signs in as the seed member, launches, waits for the category, then opens it.
     */
    private fun openCategory(host: AppHost, title: String) {
        host.signIn().launch()
        assertTrue(host.until { host.destination == "categoriesFragment" })
        assertTrue(host.until { titles(host.view(R.id.recycler_view_categories)).contains(title) })
        clickRow(host.view(R.id.recycler_view_categories), title)
        assertTrue(host.until { host.destination == "productsFragment" })
    }

    /** Opens the filter screen, lets [choose] tick its boxes and applies it. */
    private fun filter(host: AppHost, choose: () -> Unit) {
        // Opens the filter screen and waits until its boxes are built before choose runs.
        host.view<View>(R.id.filter).performClick()
        assertTrue(host.until { host.destination == "mapFilterFragment" && find<CheckBox>(host.page.requireView()).isNotEmpty() })
        choose()
        // Idling lets the clicks made in choose settle before Apply is pressed.
        host.idle()
        host.view<View>(R.id.btnApply).performClick()
        assertTrue(host.until { host.destination == "productsFragment" })
    }

    /** Ticks the filter screen's vendor whose title is [title]. */
    private fun clickVendorToggle(host: AppHost, title: String) =
        find<ImageToggle>(host.page.requireView()) { it.findViewById<TextView>(R.id.tvTitle)!!.text == title }.single()
            .findViewById<View>(R.id.llContainer)!!.performClick()

    /**
     * Goes through the dispatcher so the page's own back callbacks run, then idles for their
     * effects.
     */
    private fun back(host: AppHost) {
        (host.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        host.idle()
    }

    /**
     * The named infix function and binds tighter than !=, so the flags are masked first and the
     * result is then compared with zero.
     */
    private fun secure(host: AppHost) = host.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0

    /**
     * Robolectric's record of the most recently created dialog; it is null before any dialog is
     * created.
     */
    private fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /**
     * A position with no bound view holder gives no row. The result can therefore be shorter than
     * itemCount when some rows are off screen.
     */
    private fun rows(rv: RecyclerView): List<View> =
        (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }

    /**
     * Rows without a title view are skipped rather than failing.
     */
    private fun titles(rv: RecyclerView): List<String> =
        rows(rv).mapNotNull { it.findViewById<TextView>(R.id.title)?.text?.toString() }

    /**
     * first throws NoSuchElementException when no bound row has this title.
     */
    private fun clickRow(rv: RecyclerView, title: String) =
        rows(rv).first { it.findViewById<TextView>(R.id.title)?.text?.toString() == title }.performClick()

    /**
     * Finds the row by its title and returns that row's favourite CheckBox.
     */
    private fun heart(host: AppHost, title: String): CheckBox =
        rows(host.view(R.id.rvProducts)).first { it.findViewById<TextView>(R.id.title)!!.text.toString() == title }
            .findViewById(R.id.btn_favorite)!!

    /**
     * The adapter must be a BaseQuickAdapter, whose data list holds the bound items.
     */
    private fun adapterData(rv: RecyclerView): List<Any?> = (rv.adapter as BaseQuickAdapter<*, *>).data

    /**
     * Gives one switch state per bound vendor row of the sheet, in row order.
     */
    private fun switches(sheet: DialogFragment): List<Boolean> =
        rows(sheet.requireView().findViewById(R.id.rvVendors)!!).map { it.findViewById<SwitchCompat>(R.id.switchFavorite)!!.isChecked }

    /**
     * T is reified so filterIsInstance can test the type. predicate is noinline because
     * Sequence.filter stores it for lazy use.
     */
    private inline fun <reified T : View> find(root: View, noinline predicate: (T) -> Boolean = { true }): List<T> =
        descendants(root).filterIsInstance<T>().filter(predicate).toList()

    /**
     * Reads the colour a drawable paints by drawing it into a 1 by 1 bitmap.
     */
    private fun drawnColor(drawable: Drawable): Int {
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        // The old bounds are copied and put back afterwards, so the view's drawable is not left at
        // 1 by 1.
        drawable.copyBounds().also { drawable.setBounds(0, 0, 1, 1); drawable.draw(Canvas(bitmap)); drawable.bounds = it }
        return bitmap.getPixel(0, 0)
    }

    /**
     * Decodes any barcode format found in the image view's bitmap.
     */
    private fun decode(image: ImageView): Result {
        val bitmap: Bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        // Copies the ARGB pixels row by row; the stride equals the width.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // TRY_HARDER makes the reader search harder. decode throws when no code is found, which
        // fails the test.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.TRY_HARDER to true))
    }

    /** This month's savings of the seeded member, from seed.json's purchases. */
    private fun monthSavings(): String {
        // The path is relative to the working directory of the test run.
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        val today = LocalDate.now()
        // Only the first user of the seed is read. A purchase counts when the day lying days_ago
        // back falls in this month, so both dates are moved to the first of their month. On the
        // 10th, days_ago 9 gives the 1st and counts; days_ago 10 gives last month's final day and
        // does not.
        val sum = seed.getAsJsonArray("users")[0].asJsonObject.getAsJsonArray("purchases").map { it.asJsonObject }
            .filter { today.minusDays(it["days_ago"].asLong).withDayOfMonth(1) == today.withDayOfMonth(1) }
            .sumOf { it["savings"].asDouble }
        // Locale.US gives a dot as the decimal separator, for example 404.67.
        return String.format(Locale.US, "%.2f ₴", sum)
    }

    /** A request of the signed-in member made outside the app (another device). */
    private fun api(host: AppHost, method: String, path: String) {
        // OkHttp wants no body for GET and some body for POST, so POST gets an empty form.
        val body = if (method == "GET") null else FormBody.Builder().build()
        val request = Request.Builder().url(host.server.baseUrl() + path)
            .header("Authorization", "Bearer " + host.store.authToken).method(method, body).build()
        // The response is closed at once, since only the server's side effect matters.
        OkHttpClient().newCall(request).execute().close()
    }
}
