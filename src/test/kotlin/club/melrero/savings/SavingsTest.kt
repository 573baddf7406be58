/*
 * Checks the savings screen against the server's own statistics answer, fetched over HTTP with the
 * signed-in token for the same dates and grouping the screen should use. The bars and labels are
 * pulled from both the JSON and the BarChart, so the two can be compared as lists. The chart is
 * the list's last row and its period button sits in the row above, so the helpers scroll before
 * they look for either view.
 */
package club.melrero.savings

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import club.melrero.AppHost
import club.melrero.descendants
import club.melrero.R
import com.github.mikephil.charting.charts.BarChart
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class SavingsTest {

    @Test
    fun savingsShowTheMonthTotalsAndLastWeeksChartFromTheServer() = AppHost().use { host ->
        openSavings(host)
        val today = LocalDate.now()
        // The month range runs from the first day to the last day of the current month, grouped by
        // month.
        val month = statistics(host, today.withDayOfMonth(1), today.withDayOfMonth(today.lengthOfMonth()), "month")
        // dayOfWeek runs from Monday = 1 to Sunday = 7, so subtracting it lands on the Sunday
        // before today. On a Wednesday (3) it goes back three days; on a Sunday (7) it goes back
        // to the previous Sunday, not today. The week is then that Sunday and the six days before
        // it.
        val lastSunday = today.minusDays(today.dayOfWeek.value.toLong())
        val week = statistics(host, lastSunday.minusDays(6), lastSunday, "day")

        // Bars are compared first because the chart only matches once its data has arrived. Until
        // then chartOf returns null.
        assertTrue(host.waitFor(15000) { chartOf(host)?.let { bars(it) } == bars(week) })
        assertEquals(labels(week), labels(chartOf(host)!!))
        // Day grouping gives one label per day of the Monday-to-Sunday week.
        assertEquals(7, labels(week).size)
        assertEquals(formatted(month["total"]), text(host, R.id.total_value))
        assertEquals(formatted(month["period"].asJsonObject["total"]), text(host, R.id.period_value))
        // The week's categories are listed with their savings.
        host.activity.findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(0)
        host.idle()
        week["type"].asJsonArray.map { it.asJsonObject }.forEach {
            assertTrue(it["category"].asJsonObject["title"].asString in host.texts())
            assertTrue(formatted(it) in host.texts())
        }
    }

    @Test
    fun choosingAnotherPeriodRegroupsTheWeekChart() = AppHost().use { host ->
        openSavings(host)
        assertTrue(host.waitFor(15000) { chartOf(host)?.let { labels(it).size } == 7 })
        val select = periodButton(host)
        assertEquals(host.app.getString(R.string.savings_group_day), select.text.toString())

        select.performClick()
        host.idle()
        // The period menu is a popup holding a ListView. Its row views are built straight from the
        // adapter to find the month entry by its text.
        val menu = shadowOf(host.app).latestPopupWindow.contentView.findViewOf<ListView>()!!
        val rows = (0 until menu.adapter.count).map { menu.adapter.getView(it, null, menu) }
        val month = rows.indexOfFirst { it.findViewOf<TextView>()?.text.toString() == host.app.getString(R.string.savings_group_month) }
        menu.performItemClick(rows[month], month, month.toLong())

        val today = LocalDate.now()
        val lastSunday = today.minusDays(today.dayOfWeek.value.toLong())
        // After the switch, the same week is fetched with month grouping, which is what the chart
        // should now show.
        val week = statistics(host, lastSunday.minusDays(6), lastSunday, "month")
        assertTrue(host.waitFor(15000) { chartOf(host)?.let { labels(it) } == labels(week) })
        assertEquals(bars(week), bars(chartOf(host)!!))
        assertEquals(host.app.getString(R.string.savings_group_month), periodButton(host).text.toString())
    }

    private fun openSavings(host: AppHost) {
        host.signIn().launch()
        assertTrue(host.waitFor(15000) { host.destination == "categoriesFragment" })
        host.activity.findViewById<View>(R.id.savings_item).performClick()
        assertTrue(host.waitFor { host.destination == "savingsFragment" })
    }

    /** What the server answers to the app's statistics request for these dates and grouping. */
    private fun statistics(host: AppHost, start: LocalDate, end: LocalDate, group: String): JsonObject {
        // The server gives the test the same data the app receives, using the app's stored token
        // as the bearer.
        val request = Request.Builder()
            .url("${host.server.baseUrl()}api/statistics?date_start=$start&date_end=$end&group=$group")
            .header("Authorization", "Bearer ${host.store.authToken}")
            .build()
        return OkHttpClient().newCall(request).execute().use {
            // Only the answer's data object is kept. The !! throws if the response has no body.
            JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject
        }
    }

    private fun items(stats: JsonObject) = stats["period"].asJsonObject["items"].asJsonArray.map { it.asJsonObject }
    private fun bars(stats: JsonObject) = items(stats).map { it["savings"].asJsonObject["raw"].asFloat }
    private fun labels(stats: JsonObject) = items(stats).map { it["name"].asString }
    private fun formatted(stats: JsonElement) = stats.asJsonObject["savings"].asJsonObject["formatted"].asString

    /**
     * The bar heights are the y values of the first data set's entries, in entry order.
     */
    private fun bars(chart: BarChart): List<Float> {
        val set = chart.data.getDataSetByIndex(0)
        return (0 until set.entryCount).map { set.getEntryForIndex(it).y }
    }

    private fun labels(chart: BarChart): List<String> {
        val set = chart.data.getDataSetByIndex(0)
        // Each label goes through the axis's own value formatter at the entry's x, so it is the
        // string the chart draws under that bar.
        return (0 until set.entryCount).map { chart.xAxis.valueFormatter.getAxisLabel(set.getEntryForIndex(it).x, chart.xAxis) }
    }

    /** The week chart, scrolled into view (it is the list's last row). */
    private fun chartOf(host: AppHost): BarChart? {
        val list = host.activity.findViewById<RecyclerView>(R.id.recycler_view) ?: return null
        // Scrolling to the last row lays out the chart view.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // A chart that is laid out but has no data yet counts as missing.
        return list.findViewOf<BarChart>()?.takeIf { it.data != null }
    }

    /** The period button of the chart's section, the row above the chart. */
    private fun periodButton(host: AppHost): TextView {
        val list = host.activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The period button is in the row just above the chart, two from the end.
        list.scrollToPosition(list.adapter!!.itemCount - 2)
        host.idle()
        // single() requires exactly one attached row with a visible btn_select, and throws if
        // there is none or more than one.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.btn_select) }
            .single { it != null && it.visibility == View.VISIBLE }
    }

    private fun text(host: AppHost, id: Int) = host.activity.findViewById<TextView>(id).text.toString()

    /**
     * The first descendant of type T, or null if there is none.
     */
    private inline fun <reified T : View> View.findViewOf(): T? = descendants(this).filterIsInstance<T>().firstOrNull()
}
