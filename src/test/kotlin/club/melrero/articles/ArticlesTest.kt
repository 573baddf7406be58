/*
 * Drives the articles screens end to end against the test server through AppHost. It covers
 * category tabs with unread counters, paged lists with pull to refresh, the article page with its
 * action button, and the bottom bar's unread badge. Private AppHost extensions find views by id,
 * read tab titles and counters, list the adapter's titles, and scroll rows into view before
 * clicking them.
 */
package club.melrero.articles

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import club.melrero.AppHost
import club.melrero.R
import club.melrero.features.articles.list.adapter.ArticleEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The articles tab, an article, and the unread badge of the bottom bar. */
@RunWith(RobolectricTestRunner::class)
class ArticlesTest {

    /**
     * Categories are added on the server before launch; the assertions expect Digest as the first
     * tab with 101 articles and Events as the last tab with no counter.
     */
    @Test
    fun articlesTabShowsCategoryTabsWithUnreadCountsPagesRefreshesAndShowsEmptyTab() = AppHost().use { host ->
        host.server.addArticleCategory("ac-digest", "Digest", 0, 101)
        host.server.addArticleCategory("ac-events", "Events", 3, 0)
        host.signIn().launch()
        host.openArticlesTab()

        // The first page holds 100 articles, so Digest 101 arrives only through load more; ten
        // seconds cover the category and first-page requests.
        assertTrue(host.waitFor(10000) { host.tabs().size == 4 && host.articles().size == 100 && host.row("Digest 1") != null })
        assertEquals(listOf("Digest", "News", "Offers", "Events"), host.tabs().map { it.first })
        // A counter above 99 reads 99+, and a tab with no unread articles has no counter span at
        // all, hence null.
        assertEquals(listOf("99+", "1", "2", null), host.tabs().map { it.second })
        // Moves the looper clock past the lists' delayed fill check before scrolling to the end.
        host.pass(100)
        // Scrolls to the adapter's last position, the very end of the list.
        host.recycler().scrollToPosition(host.recycler().adapter!!.itemCount - 1)
        assertTrue(host.waitFor { host.articles().size == 101 && host.row("Digest 101") != null })

        // Tab 2 is Offers, with the two articles the server seeds there.
        host.selectTab(2)
        assertTrue(host.waitFor { host.articles() == listOf("Autumn menu at Green Market", "Fuel week: 2 ₴ off every litre") })

        host.selectTab(3)
        val empty = host.app.getString(R.string.empty_list_text)
        // An empty tab clears the list and shows the empty_list_text string instead.
        assertTrue(host.waitFor { host.articles().isEmpty() && empty in host.texts() })

        // A category added after launch appears only when a pull to refresh reloads the tabs.
        host.server.addArticleCategory("ac-late", "Late", 4, 1)
        host.pullToRefresh()
        assertTrue(host.waitFor { host.tabs().map { it.first } == listOf("Digest", "News", "Offers", "Events", "Late") })
    }

    /**
     * Digest is the third tab here, with 101 articles; the tab shown first lists only two, so its
     * list has already ended before Digest starts paging.
     */
    @Test
    fun aLongTabPagesAfterAShortTabHasEndedAndAgainAfterARefresh() = AppHost().use { host ->
        host.server.addArticleCategory("ac-digest", "Digest", 3, 101)
        host.signIn().launch()
        host.openArticlesTab()
        assertTrue(host.waitFor { host.articles().size == 2 })

        // One full paging run: the first 100 titles, the first row on top, then the rest after
        // scrolling through the middle to the end.
        fun pagesToTheEnd(title: String, count: Int) {
            assertTrue(host.waitFor(10000) { host.articles().size == 100 })
            host.idle()
            // The list opens at its first row, before any scrolling.
            assertTrue("$title 1" in host.texts(host.recycler().getChildAt(0)))
            host.pass(100)
            // Through the middle, as a fling goes, so that the footer is bound anew at the end.
            listOf(50, 100).forEach { host.recycler().scrollToPosition(it); host.idle() }
            // Compares every title in order, so a missing, repeated or leftover row from the
            // earlier list fails the check.
            assertTrue(host.waitFor { host.articles() == (1..count).map { "$title $it" } })
        }
        host.selectTab(2)
        pagesToTheEnd("Digest", 101)
        // Renamed and one longer: only the refreshed list has these titles, and only its second page the last.
        host.server.addArticleCategory("ac-digest", "Fresh", 3, 102)
        // A pull to refresh starts at the top of the list.
        host.recycler().scrollToPosition(0)
        host.idle()
        // After the refresh, paging has to start over, so pagesToTheEnd sees Fresh's first page
        // and then its second.
        host.pullToRefresh()
        pagesToTheEnd("Fresh", 102)
    }

    /**
     * Opens the Offers fuel article and checks its page: the category in the toolbar, a date, the
     * HTML body and image, the read mark on the server, and a button that opens the discount
     * screen.
     */
    @Test
    fun anArticleOpensIsMarkedReadAndItsButtonOpensTheDiscountOrTheLink() = AppHost().use { host ->
        host.signIn().launch()
        host.openArticlesTab()
        host.selectTab(1)
        host.clickArticle("Fuel week: 2 ₴ off every litre")

        assertTrue(host.waitFor { host.destination == "articleFragment" && host.articleTitle().startsWith("Fuel week") })
        assertTrue("Offers" in host.texts(host.view(R.id.toolbar)))
        // The date must be visible and read as two digits, two digits and four digits, separated
        // by dots.
        assertTrue(host.view<TextView>(R.id.date).let { it.visibility == View.VISIBLE && Regex("""\d\d\.\d\d\.\d{4}""").matches(it.text) })
        // Robolectric's WebView shadow records the HTML passed to loadDataWithBaseURL, so the body
        // is checked without any rendering.
        assertTrue(shadowOf(host.view<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data.contains("<b>2 ₴ less</b>"))
        assertTrue(host.waitFor(10000) { host.view<ImageView>(R.id.image).drawable != null })
        val account = host.server.seedUser()
        // The server's list of read articles for the seed user must gain a-fuel-week once the
        // article is open.
        assertTrue(host.waitFor { "a-fuel-week" in host.server.account(account.contacts().first()).readArticles() })
        val button = host.view<TextView>(R.id.btn_action)
        // This article's button carries the app's discount label and leads to discountFragment.
        assertEquals(host.app.getString(R.string.article_detail_discount_button), button.text.toString())
        button.performClick()
        assertTrue(host.waitFor { host.destination == "discountFragment" })

        // Back from the discount screen, then back from the article, returns to the list.
        repeat(2) { host.activity.onBackPressed(); host.idle() }
        assertTrue(host.waitFor { host.destination == "articlesFragment" })
        host.clickArticle("Autumn menu at Green Market")
        // The menu article's button carries its own label, and since this article has no date, the
        // date view is gone.
        assertTrue(host.waitFor { host.destination == "articleFragment" && host.view<TextView>(R.id.btn_action).text == "See the menu" })
        assertEquals(View.GONE, host.view<TextView>(R.id.date).visibility)
        host.view<TextView>(R.id.btn_action).performClick()
        // The shadow records started activities; the link leaves the app as an ACTION_VIEW intent
        // with the article's URL.
        val started = shadowOf(host.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://green.melrero.example/autumn", started.dataString)
    }

    /**
     * The badge on the articles item counts unread articles: 3 after launch, and 2 once one has
     * been read and the user is back on the list.
     */
    @Test
    fun theBottomBarShowsTheUnreadCountAndFollowsReads() = AppHost().use { host ->
        host.signIn().launch()
        val badge = { host.view<BottomNavigationView>(R.id.bottom_navigation_main).getBadge(R.id.articlesFragment) }
        assertTrue(host.waitFor { badge()?.isVisible == true && badge()?.number == 3 })

        host.openArticlesTab()
        host.clickArticle("New in the app: savings statistics")
        assertTrue(host.waitFor { host.destination == "articleFragment" })
        host.activity.onBackPressed()
        assertTrue(host.waitFor { host.destination == "articlesFragment" && badge()?.number == 2 })
    }

    /**
     * Waits for home first, then switches tabs through the bottom bar and waits until the category
     * tabs exist.
     */
    private fun AppHost.openArticlesTab() {
        assertTrue(waitFor(10000) { destination == "categoriesFragment" })
        view<BottomNavigationView>(R.id.bottom_navigation_main).selectedItemId = R.id.articlesFragment
        assertTrue(waitFor(10000) { destination == "articlesFragment" && tabs().isNotEmpty() })
    }

    /**
     * Looks the id up in the whole activity window; the cast to T takes effect where the caller
     * uses the result.
     */
    private fun <T : View> AppHost.view(id: Int): T = activity.findViewById(id)

    /**
     * Looks title up only inside swipe_refresh_layout, not in the whole window.
     */
    private fun AppHost.articleTitle() = view<View>(R.id.swipe_refresh_layout).findViewById<TextView>(R.id.title).text

    private fun AppHost.recycler() = view<RecyclerView>(R.id.recycler_view)

    /** Each tab's title and the number drawn in its unread counter (null without a counter). */
    private fun AppHost.tabs(): List<Pair<String, String?>> {
        val layout = view<TabLayout>(R.id.tab_layout)
        // A hidden TabLayout counts as having no tabs.
        if (layout.visibility != View.VISIBLE) return emptyList()
        return (0 until layout.tabCount).map { i ->
            val text = layout.getTabAt(i)!!.text as Spanned
            // The counter is a TextDrawable inside an ImageSpan; its private text field is read by
            // reflection, so the value is the text after any upper-casing.
            val counter = text.getSpans(0, text.length, ImageSpan::class.java).firstOrNull()?.drawable?.let { drawable ->
                drawable.javaClass.getDeclaredField("text").apply { isAccessible = true }.get(drawable) as String
            }
            // The span's object replacement character and the spaces around it are removed,
            // leaving the plain title.
            text.toString().replace("\uFFFC", "").trim() to counter
        }
    }

    private fun AppHost.selectTab(position: Int) {
        // Waits until the tab exists before selecting it, then idles so the tab's list can start
        // loading.
        assertTrue(waitFor { view<TabLayout>(R.id.tab_layout).tabCount > position })
        view<TabLayout>(R.id.tab_layout).getTabAt(position)!!.select()
        idle()
    }

    /** The titles of the listed articles, whether on screen or not. */
    private fun AppHost.articles() = (recycler().adapter as BaseQuickAdapter<*, *>).data.map {
        // Entries that are neither Text nor Image give null, so each title keeps its adapter
        // position.
        when (it) { is ArticleEntity.Text -> it.title; is ArticleEntity.Image -> it.title; else -> null }
    }

    /** Scrolls the list to the article with this title and gives its row, if it is shown. */
    private fun AppHost.row(title: String): View? {
        val position = articles().indexOf(title)
        if (position < 0) return null
        recycler().scrollToPosition(position)
        // A short idle lets the scroll lay out the row before its holder is looked up.
        idle(50)
        // The row counts only if it shows the title, so a holder still bound to other data gives
        // null.
        return recycler().findViewHolderForAdapterPosition(position)?.itemView?.takeIf { title in texts(it) }
    }

    private fun AppHost.clickArticle(title: String) {
        // row is called again because it scrolls and looks up the holder afresh on every call.
        assertTrue(waitFor(10000) { row(title) != null })
        row(title)!!.performClick()
        idle()
    }

    /** Lets time pass on the main looper's clock (the lists check their fill after a delay). */
    private fun AppHost.pass(ms: Long) {
        // idleFor moves the looper clock forward and runs what falls due; the real-time sleeps in
        // idle do not move that clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        idle()
    }

    /** Pulls the list down as far as SwipeRefreshLayout calls its refresh listener. */
    private fun AppHost.pullToRefresh() {
        // content_block is the id of the list's SwipeRefreshLayout.
        pullToRefresh(view<SwipeRefreshLayout>(R.id.content_block))
        idle()
    }
}
