/*
 * Holds unit conversions and resource lookups. The dp values and screen sizes read the system
 * Resources display metrics rather than a Context. Color, font, drawable and plural helpers
 * delegate to ContextCompat, ResourcesCompat and Resources.
 */
package club.melrero.other.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.PluralsRes
import androidx.annotation.Px
import androidx.annotation.UiThread
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import java.util.Locale

/**
 * The result is truncated: at density 2.75, 3.dp is 8.25, which becomes 8 px.
 */
@get:Px
val @receiver:Dimension Int.dp: Int
    get() = (this * Resources.getSystem()
        .displayMetrics.density).toInt()

@get:Px
val @receiver:Dimension Float.dp: Float
    get() = this * Resources.getSystem()
        .displayMetrics.density

@ColorInt
fun @receiver:ColorRes Int.color(context: Context) = ContextCompat.getColor(context, this)

@ColorInt
fun Fragment.getColor(@ColorRes resId: Int) =
    resId.color(this.requireContext())

@ColorInt
fun Activity.getColor(@ColorRes resId: Int) =
    resId.color(this)

/**
 * When the lookup returns null, the result falls back to Typeface.DEFAULT.
 */
fun Fragment.getFont(@FontRes resId: Int) =
    ResourcesCompat.getFont(
        requireContext(),
        resId
    ) ?: Typeface.DEFAULT

fun Activity.getFont(@FontRes resId: Int) =
    ResourcesCompat.getFont(
        this,
        resId
    ) ?: Typeface.DEFAULT

fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

/**
 * count both selects the plural form and fills the format argument, so a "%d items" string prints
 * the number.
 */
fun Fragment.getQuantityString(@PluralsRes idRes: Int, count: Int) =
    resources.getQuantityString(idRes, count, count)

/**
 * The added 0.5 only rounds if the caller truncates the Float: 10 at density 2.75 gives 28.0.
 */
fun dpToPx(dipValue: Int): Float {
    return dipValue * Resources.getSystem().displayMetrics.density + 0.5f
}

fun spToPx(spValue: Int): Float {
    return spValue * Resources.getSystem().displayMetrics.scaledDensity + 0.5f
}

@UiThread
fun @receiver:DrawableRes Int.getDrawable(context: Context): Drawable? =
    ContextCompat.getDrawable(context, this)

@ColorInt
@UiThread
fun @receiver:ColorRes Int.getColor(context: Context) = ContextCompat.getColor(context, this)

/**
 * Compares the text after the last dot, ignoring case. With no dot the whole string is tested, so
 * "png" passes, while "a.jpg?x=1" yields "jpg?x=1" and returns false.
 */
fun String.isImageUrl(): Boolean {
    val ext = substring(lastIndexOf(".") + 1)
    val formats = arrayOf("jpg", "png", "jpeg", "gif")
    return formats.contains(ext.lowercase(Locale.getDefault()))
}

/**
 * The JvmName keeps this from compiling to the same JVM signature as the top-level dpToPx(Int).
 */
@JvmName("intDpToPx")
fun Int.dpToPx(): Float = dpToPx(this)

/**
 * The JvmName keeps this from clashing on the JVM with Int.getColor(Context), which also compiles
 * to getColor(int, Context).
 */
@JvmName("colorOf")
fun getColor(@ColorRes resId: Int, context: Context): Int = ContextCompat.getColor(context, resId)
