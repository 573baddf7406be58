/*
 * Draws a savings statistics row as a bar chart, one bar per labelled price value. Each bind first
 * configures renderers, axes, marker and selection listener from the entity's label/value pairs,
 * then builds bar data from the same values and schedules a redraw. The bar index is the x value
 * throughout, so axis labels, marker values and the selected-label renderer all line up by that
 * index.
 */
package club.melrero.features.services.savings.adapter.provider

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import club.melrero.R
import club.melrero.domain.model.dto.product.PriceValue
import club.melrero.features.services.savings.SavingEntity
import club.melrero.other.extensions.getColor
import club.melrero.other.extensions.orZero
import club.melrero.other.view.chart.AppBarChartMarker
import club.melrero.other.view.chart.ColoredLabelXAxisRenderer
import club.melrero.other.view.chart.RoundedBarChartRenderer
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.components.AxisBase
import club.melrero.features.services.savings.SavingEntity.Statistics

class StatisticsProvider : BaseItemProvider<SavingEntity>() {
    override val itemViewType: Int
        get() = SavingEntity.TYPE_STATISTICS

    override val layoutId: Int
        get() = R.layout.list_item_savings_stats

    override fun convert(helper: BaseViewHolder, item: SavingEntity) {
        val stats = item as Statistics

        val statsChart = helper.getView<BarChart>(R.id.chart)

        // Setup runs before data is assigned, so the new renderers and formatters are in place
        // when the chart draws the new bars.
        setupChart(statsChart, stats.data)

        refreshChart(statsChart, stats.data.map { (_, priceValue) -> priceValue })
    }

    private fun refreshChart(
        barChartStat: BarChart,
        chartData: List<PriceValue>
    ) {
        // Each value becomes a bar at x equal to its index, with null raw amounts drawn as zero;
        // e.g. raws [10, null, 5] give bars at (0,10), (1,0), (2,5).
        val entries = chartData.mapIndexed { index, priceValue ->
            BarEntry(index.toFloat(), priceValue.raw.orZero().toFloat())
        }

        val set = BarDataSet(entries, "")
        set.color = getColor(R.color.chart_bar_color, context)
        set.highLightColor = getColor(R.color.chart_bar_color_highlight, context)

        val data = BarData(set)
        // Bars sit one x unit apart, so a width of 0.6 leaves a 0.4 gap between neighbours; values
        // above bars are not drawn.
        data.barWidth = 0.6f
        data.setDrawValues(false)

        barChartStat.data = data

        // Invalidation is posted so the redraw runs from the view's message queue after the
        // current bind finishes.
        barChartStat.post { barChartStat.invalidate() }
    }

    private fun setupChart(
        barChartStat: BarChart,
        data: List<Pair<String, PriceValue>>
    ) {
        val values = data.map { (_, priceValue) -> priceValue }

        val renderer = RoundedBarChartRenderer(barChartStat, barChartStat.animator, barChartStat.viewPortHandler, 12)

        val labels = data.map { (label, _) -> label }
        // The label renderer gets the highlight colour and the labels list; the listener at the
        // end of this method tells it which bar index is selected.
        val centeredLabelXAxisRenderer = ColoredLabelXAxisRenderer(
            barChartStat.viewPortHandler,
            barChartStat.xAxis,
            barChartStat.getTransformer(YAxis.AxisDependency.LEFT),
            ContextCompat.getColor(context, R.color.chart_bar_color_highlight),
            labels
        )

        // Taps no longer highlight bars, and zoom gestures are turned off.
        barChartStat.isHighlightPerTapEnabled = false
        barChartStat.setScaleEnabled(false)

        setupChartAxisX(barChartStat, labels)
        setupChartAxisY(barChartStat, data.firstOrNull()?.second?.currency.orEmpty())

        with(barChartStat) {
            description.isEnabled = false
            legend.isEnabled = false
        }

        barChartStat.renderer = renderer
        barChartStat.marker = AppBarChartMarker(barChartStat.context, values)

        barChartStat.setXAxisRenderer(centeredLabelXAxisRenderer)

        // A highlighted entry's x, truncated to its bar index, is forwarded to the label renderer;
        // clearing the highlight forwards null.
        barChartStat.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                centeredLabelXAxisRenderer.setSelectedEntryPosition(e?.x?.toInt())
            }

            override fun onNothingSelected() {
                centeredLabelXAxisRenderer.setSelectedEntryPosition(null)
            }
        })
    }

    private fun setupChartAxisX(barChartStat: BarChart, labels: List<String>) {
        val formatter = object : ValueFormatter() {
            // Maps an axis position back to its label by index; positions outside the list, e.g. 3
            // with three labels, give an empty string.
            override fun getAxisLabel(value: Float, axis: AxisBase?): String =
                labels.getOrNull(value.toInt()).orEmpty()
        }

        with(barChartStat.xAxis) {
            setDrawGridLines(true)
            setGridColor(ContextCompat.getColor(context, R.color.cart_bar_grid))
            setDrawAxisLine(false)
            yOffset = 2f
            valueFormatter = formatter
            // Granularity 1 keeps labels on whole x values, so each label falls under its bar and
            // no fractional positions are formatted.
            granularity = 1f
            isGranularityEnabled = true
            setPosition(XAxis.XAxisPosition.BOTTOM)
            textColor = ContextCompat.getColor(context, R.color.chart_bar_text)
            textSize = 10f
            typeface = ResourcesCompat.getFont(context, R.font.medium)
            setDrawGridLines(true)
            // Grid lines are dashed, with dash and gap lengths from dimension resources and a
            // phase of 0.
            enableGridDashedLine(
                context.resources.getDimension(R.dimen.line_chart_dash_length),
                context.resources.getDimension(R.dimen.line_chart_dash_space),
                0f
            )
        }
    }

    private fun setupChartAxisY(barChartStat: BarChart, currency: String) {
        // Values appear only on the right axis; the left one is disabled.
        with(barChartStat) {
            axisRight.isEnabled = true
            axisLeft.isEnabled = false
            with(axisRight) {
                // Inside with(barChartStat) a bare context would resolve to the chart view's own,
                // so the provider's context is named explicitly.
                textColor = ContextCompat.getColor(this@StatisticsProvider.context, R.color.chart_bar_text)
                textSize = 10f
                typeface = ResourcesCompat.getFont(this@StatisticsProvider.context, R.font.medium)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                labelCount = 5
                // A transparent axis line hides the vertical axis while its grid lines stay
                // visible.
                axisLineColor = Color.TRANSPARENT
                gridColor = ContextCompat.getColor(this@StatisticsProvider.context, R.color.cart_bar_grid)
                valueFormatter = object : ValueFormatter() {
                    // Labels are truncated to whole numbers, e.g. 1250.7 shows as 1250 and -0.9 as
                    // 0.
                    override fun getFormattedValue(value: Float): String = (value.toInt()).toString()
                }
                setDrawGridLines(true)
                isEnabled = true
            }
        }
    }
}
