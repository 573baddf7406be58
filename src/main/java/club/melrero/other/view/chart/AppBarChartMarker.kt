/*
 * Shows a price tooltip for a highlighted chart entry: it looks up the PriceValue by the entry's x
 * and draws itself centred above the point.
 */
package club.melrero.other.view.chart

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import club.melrero.R
import club.melrero.domain.model.dto.product.PriceValue
import club.melrero.other.extensions.format
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/**
 * Tooltip over the highlighted bar: shows the formatted value at the entry's x, which is its index
 * in values.
 */
@SuppressLint("ViewConstructor")
class AppBarChartMarker(
    context: Context,
    private val values: List<PriceValue>
) : MarkerView(context, R.layout.view_bar_chart_marker) {

    private val tooltip: TextView = findViewById(R.id.tooltip)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // x is truncated to an index, so 2.0 reads values[2], and an x outside the list passes
        // null to format. The text is set before super, which lays the marker out, so getOffset
        // sees the new size.
        tooltip.text = values.getOrNull(e.x.toInt()).format()
        super.refreshContent(e, highlight)
    }

    // Centred over the point and drawn above it.
    override fun getOffset(): MPPointF = MPPointF(-(width / 2f), -height.toFloat())
}
