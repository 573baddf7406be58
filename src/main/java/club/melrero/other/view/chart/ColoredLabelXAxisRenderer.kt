/*
 * Recolours one x-axis label at a time: each formatted label reaching drawLabel is compared with
 * labels at the selected position, and the shared paint's colour is swapped only for that one
 * call.
 */
package club.melrero.other.view.chart

import android.graphics.Canvas
import androidx.annotation.ColorInt
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * X-axis renderer that draws the label of the selected entry (labels[position]) in selectedColor
 * and every other label in the axis text colour.
 */
class ColoredLabelXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    transformer: Transformer,
    @ColorInt private val selectedColor: Int,
    private val labels: List<String>
) : XAxisRenderer(viewPortHandler, xAxis, transformer) {

    /**
     * null means nothing is selected; a new value shows on the next draw of the axis.
     */
    private var selectedEntryPosition: Int? = null

    fun setSelectedEntryPosition(position: Int?) {
        selectedEntryPosition = position
    }

    override fun drawLabel(
        c: Canvas,
        formattedLabel: String,
        x: Float,
        y: Float,
        anchor: MPPointF,
        angleDegrees: Float
    ) {
        // Matching is by text, so every label equal to the selected one is coloured; a position
        // outside labels gives null and the plain colour.
        val selectedLabel = selectedEntryPosition?.let { labels.getOrNull(it) }
        if (selectedLabel == null || selectedLabel != formattedLabel) {
            super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees)
            return
        }
        // All labels share this paint, so its colour is restored right after; otherwise every
        // later label would take selectedColor.
        val color = mAxisLabelPaint.color
        mAxisLabelPaint.color = selectedColor
        super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees)
        mAxisLabelPaint.color = color
    }
}
