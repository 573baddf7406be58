/*
 * Extension helpers shared across the app: number and price formatting into spannable text, string
 * cleanup and parsing, JSON decoding with Gson, activity launching, and clickable links inside
 * text. The price formatters share one pipeline: build a string with two decimals, turn a locale
 * decimal comma into a dot, optionally insert a single thousands comma, then shrink the decimal
 * part to 70% with a RelativeSizeSpan. getNumberDelIndex locates that decimal separator, and
 * safeStartIndex clamps negative indices to 0 for it and for addLinks.
 */
package club.melrero.other.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import club.melrero.R
import club.melrero.domain.model.dto.product.PriceValue
import com.google.gson.Gson
import java.io.Serializable
import java.util.Locale
import kotlin.math.absoluteValue
import retrofit2.HttpException

/**
 * Format by digits after the точки.
 * */
fun Double.format(digits: Int) = "%.${digits}f".format(this)

/**
 * Like the Double version, this formats with the default locale, so the separator may be a comma;
 * the price helpers replace it with a dot.
 */
fun Float.format(digits: Int) = "%.${digits}f".format(this)

/**
 * Unparseable or blank text yields 0 here and in safeInt instead of throwing.
 */
fun String.safeDouble(): Double = toDoubleOrNull() ?: 0.0

fun String.safeInt(): Int = toIntOrNull() ?: 0

/**
 * If float is null - return 0.
 * */
fun Float?.orZero(): Float = this ?: 0f

/**
 * If long is null - return 0.
 * */
fun Long?.orZero(): Long = this ?: 0

/**
 * Catch decimal part index.
 * */
fun String.getNumberDelIndex(): Int = when (this.lastIndexOf('.').safeStartIndex()) {
    // A dot index clamped to 0 (no dot, or a leading one) falls back to the last comma, and the
    // outer clamp turns a missing comma into 0. For example "1,234.56" gives 5, "12,50" gives 2
    // and "100" gives 0, so callers then shrink the whole string.
    0 -> lastIndexOf(',')
    else -> lastIndexOf('.')
}.safeStartIndex()

/**
 * A null receiver or null formatted becomes "0.00"; for "19.99" the span shrinks ".99".
 */
fun PriceValue?.format(): SpannableString =
    (this?.formatted ?: "0.00").run {
        SpannableString(this).apply {
            setSpan(
                RelativeSizeSpan(0.7f),
                getNumberDelIndex(),
                length,
                0
            )
        }
    }

/**
 * Same styling as PriceValue.format, applied to a raw string.
 */
fun String?.formatPrice(): SpannableString =
    (this ?: "0.00").run {
        SpannableString(this).apply {
            setSpan(
                RelativeSizeSpan(0.7f),
                getNumberDelIndex(),
                length,
                0
            )
        }
    }

/**
 * Adds a currency symbol and decorates the decimal part.
 * */
fun Double.formatWithSmallFloatingValue(symbol: String = "$"): SpannableString =
    (if (this >= 0) "$symbol${format(2)}" else "-$symbol${this.absoluteValue.format(2)}").replace(
        ',',
        '.'
    ).run {
        // The thresholds count one symbol character. "$1234.56" has length 8 > 7, lastIndex 7, so
        // a comma goes in at index 2, giving "$1,234.56". "-$1234.56" (9 > 8) becomes
        // "-$1,234.56". Only one comma is ever inserted, six characters before the end.
        val maxLengthWithoutComma = if (this@formatWithSmallFloatingValue >= 0) 7 else 8
        (if (length > maxLengthWithoutComma) this.toCharArray().toMutableList()
            .run { add(this@run.lastIndex - 5, ','); joinToString("") } else this).run {
            // The span starts at the dot, not at the grouping comma, because the dot is searched
            // first.
            SpannableString(this).apply {
                setSpan(
                    RelativeSizeSpan(0.7f),
                    getNumberDelIndex(),
                    length,
                    0
                )
            }
        }
    }

/**
 * Always prefixes "-$" whatever the sign, so 5.0 renders as "-$5.00"; grouping uses the negative
 * threshold of 8.
 */
fun Double.formatWithSmallFloatingNegativeValue(): SpannableString =
    ("-$${format(2)}".replace(',', '.')).run {
        (if (length > 8) this.toCharArray().toMutableList()
            .run { add(this@run.lastIndex - 5, ','); joinToString("") } else this).run {
            SpannableString(this).apply {
                setSpan(
                    RelativeSizeSpan(0.7f),
                    getNumberDelIndex(),
                    length,
                    0
                )
            }
        }
    }

/**
 * Adds a currency symbol and decorates the decimal part.
 * */
fun Float.formatWithSmallFloatingValue() = toDouble().formatWithSmallFloatingValue()

/**
 * Zero gets no minus sign and renders as "$0.00"; any other value gets "-$", with the same
 * grouping as the Double variant.
 */
fun Float.formatWithSmallFloatingNegativeValue(): SpannableString =
    ("${if (this == 0f) "" else "-"}$${format(2)}".replace(',', '.')).run {
        (if (length > 8) this.toCharArray().toMutableList()
            .run { add(this@run.lastIndex - 5, ','); joinToString("") } else this).run {
            SpannableString(this).apply {
                setSpan(
                    RelativeSizeSpan(0.7f),
                    getNumberDelIndex(),
                    length,
                    0
                )
            }
        }
    }

val String.Companion.EMPTY_STRING get() = ""

/**
 * Only the first character is title-cased (default locale) and only if it is lowercase; the rest
 * stays unchanged, and an empty string is returned as is.
 */
fun String.toCapitalized(): String =
    if (isNotEmpty()) StringBuilder()
        .append(
            if (this[0].isLowerCase()) this[0].titlecase(
                Locale.getDefault()
            ) else this[0].toString()
        )
        .append(this.substring(1))
        .toString()
    else this

fun String.capitalizeWords(): String {
    // Hyphens are split on and rejoined as spaces, so "new-york city" becomes "New York City".
    return this.split(" ", "-").joinToString(" ") { word -> word.toCapitalized() }
}

val String.Companion.SPACE get() = " "

/**
 * Gson receives only the raw class, so type arguments of ObjectType are not available to it.
 */
inline fun <reified ObjectType : Any?> String.convertToObject(): ObjectType =
    Gson().fromJson(this, ObjectType::class.java)

/**
 * Strips every whitespace character, including tabs and newlines; null yields an empty string.
 */
fun String?.removeSpaces(): String = this?.replace("\\s".toRegex(), "") ?: String.EMPTY_STRING

/**
 * Empty gives -1; non-numeric text throws NumberFormatException from toInt.
 */
fun String.convertToInt(): Int = if (isNotEmpty()) toInt() else -1

/**
 * Reads the OkHttp error body as text and parses it; the result is null when there is no response
 * or body. An OkHttp body can only be read once.
 */
inline fun <reified ObjectType : Any?> HttpException.convertBodyToObject(): ObjectType? =
    this.response()?.errorBody()?.string()?.convertToObject()

inline fun <reified ActivityName : Activity> Context.showActivity() {
    startActivity(Intent(this, ActivityName::class.java))
}

inline fun <reified ActivityName : Activity, reified ArgType : Serializable> Context.showActivity(
    key: String,
    value: ArgType
) {
    startActivity(Intent(this, ActivityName::class.java).also { it.putExtra(key, value) })
}

inline fun <reified ActivityName : Activity> Fragment.showActivity() {
    startActivity(Intent(this.context, ActivityName::class.java))
}

/**
 * Null when the fragment's context is absent or is not of the requested activity type.
 */
inline fun <reified ActivityName : Activity> Fragment.getHostActivity(): ActivityName? =
    (context as? ActivityName)

/**
 * getString may return null despite the default, so the default is applied again.
 */
fun SharedPreferences.getStringSafely(key: String, defaultValue: String): String =
    getString(key, defaultValue) ?: defaultValue

val Int.Companion.DEFAULT get() = -1

/**
 * Clamps negative results such as -1 from indexOf to 0.
 */
fun Int.safeStartIndex(): Int = if (this < 0) 0 else this

/**
 * Adds links to the spannable string builder.
 * */
fun String.addLinks(context: Context, vararg links: TextLink) =
    SpannableStringBuilder(this).also { spannable ->
        links.forEach { textLink ->
            context.getString(textLink.textResId).let { link ->
                spannable.indexOf(
                    link,
                    ignoreCase = textLink.ignoreCase
                ).safeStartIndex().run {
                    // Each link spans the first occurrence of its resolved string resource, from
                    // that index to index plus its length.
                    spannable.setSpan(
                        createClickableSpan(
                            context,
                            textLink.clickAction
                        ),
                        this,
                        this + link.length,
                        0
                    )
                }
            }
        }
    }

/**
 * Creates a clickable span.
 * */
fun createClickableSpan(context: Context, action: () -> Unit) =
    object : ClickableSpan() {
        override fun onClick(view: View) {
            // Cancels pending input events on the view, such as a pending long press, before the
            // action runs.
            view.cancelPendingInputEvents()
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Drops the default link underline and bold, and draws the text in R.color.main.
            ds.isUnderlineText = false
            ds.isFakeBoldText = false
            ds.color = ContextCompat.getColor(context, R.color.main)
        }
    }
