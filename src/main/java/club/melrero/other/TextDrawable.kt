/*
 * Draws a circle filled with a diagonal gradient and one line of centred text, set up through a
 * chained Builder. The drawable keeps the Builder itself, so its size and font size are read from
 * the Builder each time they are needed.
 */
package club.melrero.other

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * A round badge with a gradient fill and centred text (avatars, counters).
 */
class TextDrawable private constructor(
    private val builder: Builder,
    text: String,
    private val color: Int,
    private val secondColor: Int
) : Drawable() {

    /**
     * Case, text colour and typeface are fixed when the drawable is built; later Builder changes
     * do not reach them.
     */
    private val text = if (builder.isUpperCase) text.uppercase() else text
    private val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = builder.textColor
        typeface = if (builder.isBold) Typeface.create(builder.font, Typeface.BOLD) else builder.font
        textAlign = Paint.Align.CENTER
    }

    /**
     * The Builder's default of -1 means no intrinsic size, so the drawable takes whatever bounds
     * it is given.
     */
    override fun getIntrinsicWidth(): Int = builder.width

    override fun getIntrinsicHeight(): Int = builder.height

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // The gradient is rebuilt on each draw so it always runs from the top-left to the
        // bottom-right corner of the current bounds.
        shapePaint.shader = LinearGradient(
            bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(),
            color, secondColor, Shader.TileMode.CLAMP
        )
        // The circle fits the shorter side: bounds of 80 by 60 give a radius of 30, centred at
        // (40, 30).
        val radius = minOf(bounds.width(), bounds.height()) / 2f
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, shapePaint)
        // Without a positive fontSize, the text size equals the radius: 30 px in that example.
        textPaint.textSize = if (builder.fontSize > 0) builder.fontSize.toFloat() else radius
        // ascent is negative, so with ascent -28 and descent 7 the baseline sits 10.5 px below the
        // centre, which puts the middle of the glyphs on the circle's centre.
        val baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        shapePaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Only the shape is filtered; the text keeps its colour.
        shapePaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Both the shape and the config steps of the chain: beginConfig/endConfig return it as well.
     */
    class Builder internal constructor() {
        internal var textColor = 0
        internal var font: Typeface = Typeface.DEFAULT
        internal var width = -1
        internal var height = -1
        internal var fontSize = -1
        internal var isBold = false
        internal var isUpperCase = false

        fun beginConfig() = this
        fun endConfig() = this
        fun textColor(color: Int) = apply { textColor = color }
        fun useFont(typeface: Typeface) = apply { font = typeface }
        fun width(width: Int) = apply { this.width = width }
        fun height(height: Int) = apply { this.height = height }
        fun fontSize(size: Int) = apply { fontSize = size }
        fun bold() = apply { isBold = true }
        fun toUpperCase() = apply { isUpperCase = true }

        fun buildRoundGradient(text: String, color: Int, secondColor: Int): Drawable =
            TextDrawable(this, text, color, secondColor)
    }

    companion object {
        fun builder() = Builder()
    }
}
