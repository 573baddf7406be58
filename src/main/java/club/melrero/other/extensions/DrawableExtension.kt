/*
 * Converts drawables into bitmaps and single-character spannable text, and tints them in place. It
 * also builds round TextDrawable images: avatars from a string and counter badges from an Int.
 * Both builders configure TextDrawable.builder between beginConfig and endConfig, then call
 * buildRoundGradient. Badge text comes from toCountFormatted, so a badge shows at most the max
 * value followed by a plus sign.
 */
package club.melrero.other.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import club.melrero.R
import club.melrero.other.ColorGenerator
import club.melrero.other.TextDrawable
import com.galrovel.smart.platform.other.CenteredImageSpan

fun Drawable.toBitmap(): Bitmap {
    // An existing bitmap is returned as it is, not redrawn.
    if (this is BitmapDrawable && bitmap != null) return bitmap

    // Drawables without an intrinsic size are rendered into a 1x1 bitmap
    val bitmap = if (intrinsicWidth > 0 && intrinsicHeight > 0) {
        Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    } else {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }
    val canvas = Canvas(bitmap)
    // Bounds are set to the canvas size so that draw fills the whole bitmap. This leaves the
    // drawable's bounds changed afterwards.
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}

fun String.toDrawableAvatar(): Drawable {
    val color = ColorGenerator.MATERIAL.getColor(this)
    // The range 0..1 keeps the first two characters, so "melrero" becomes "me", which the config's
    // toUpperCase shows as "ME". Strings of two characters or fewer are used whole.
    val shortText = if (this.length > 2) this.substring(IntRange(0, 1)) else this

    return TextDrawable.builder()
            .beginConfig()
            .textColor(Color.WHITE)
            .useFont(Typeface.DEFAULT)
            .height(90)
            .width(90)
            .fontSize(30)
            .bold()
            .toUpperCase()
            .endConfig()
            .buildRoundGradient(shortText, color, color)
}

fun Int.toDrawableCounter(
        context: Context,
        max: Int = 99,
        @ColorRes textColorRes: Int = R.color.badge_text,
        @ColorRes bgColorRes: Int = R.color.badge
): Drawable {

    val colorBg = ContextCompat.getColor(context, bgColorRes)
    // This reads the same resource as colorBg, so the gradient start and end are equal and the
    // badge is one solid colour.
    val gradientEndColor = ContextCompat.getColor(context, bgColorRes)

    return TextDrawable.builder()
            .beginConfig()
            .textColor(ContextCompat.getColor(context, textColorRes))
            .useFont(Typeface.DEFAULT)
            .height(16.dpToPx().toInt())
            .width(16.dpToPx().toInt())
            .fontSize(16.times(0.7).toInt().dpToPx().toInt())
            .bold()
            .toUpperCase()
            .endConfig()
            .buildRoundGradient(toCountFormatted(max), colorBg, gradientEndColor)
}

/**
 * A value equal to max still shows as a number. For example, with max 99, 99 gives "99" and 150
 * gives "99+".
 */
fun Int.toCountFormatted(max: Int = 99): String = if (this <= max) "$this" else "$max+"

fun Drawable.toSpannable(): SpannableString {
    val spannable = SpannableString(" ")
    // The span replaces the single space placeholder, so the image sits inline where that
    // character would be.
    spannable.setSpan(CenteredImageSpan(this), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Bounds are set on the same drawable passed to the span, giving it its intrinsic size when
    // the span measures and draws it.
    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    return spannable
}

fun Drawable.tint(context: Context, @ColorRes color: Int) {
    // The resource colour is resolved against the context's theme before tinting.
    DrawableCompat.setTint(this, context.resources.getColor(color, context.theme))
}

fun Drawable.tint(@ColorInt color: Int) {
    DrawableCompat.setTint(this, color)
}
