/*
 * Draws each bar as a path with rounded top corners, reusing one Path for every bar.
 */
package club.melrero.other.view.chart

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Bar renderer that rounds the two top corners of each bar by radius pixels (at most half the
 * bar's width or its height).
 */
class RoundedBarChartRenderer(
    chart: BarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val radius: Int
) : BarChartRenderer(chart, animator, viewPortHandler) {

    private val barPath = Path()

    override fun drawBar(c: Canvas, bar: RectF, paint: Paint) {
        // Radius 20 on a bar 30 wide and 12 tall gives min(20, 15, 12) = 12; a negative height is
        // clamped to 0, which gives square corners.
        val r = minOf(radius.toFloat(), bar.width() / 2f, bar.height()).coerceAtLeast(0f)
        // Without reset, each bar would be added to the path of the bars before it.
        barPath.reset()
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the top two corners are rounded.
        barPath.addRoundRect(bar, floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f), Path.Direction.CW)
        c.drawPath(barPath, paint)
    }
}
