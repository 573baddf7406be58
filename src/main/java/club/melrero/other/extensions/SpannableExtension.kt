/*
 * Builds Spannable text with a Drawable placed at the start, the end or an index, padded by two
 * spaces. The CharSequence and String overloads wrap the text in a SpannableString and delegate to
 * Spannable.addIcon(icon, position).
 */
package club.melrero.other.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

private const val ICON_SPACE = "  "

fun Spannable.addIcon(icon: Drawable): Spannable {
    // Copying into a builder leaves the receiver unchanged and keeps its existing spans.
    val ssb = SpannableStringBuilder(this)
    ssb.append(ICON_SPACE)
    ssb.append(icon.toSpannable())
    return ssb
}

fun Spannable.addIconRes(context: Context, @DrawableRes iconResId: Int, @ColorRes colorResId: Int): Spannable {
    val icon = ContextCompat.getDrawable(context, iconResId)!!
    icon.tint(context, colorResId)
    val ssb = SpannableStringBuilder(this)
    ssb.append(ICON_SPACE)
    ssb.append(icon.toSpannable())
    return ssb
}

/**
 * Single-argument calls resolve here rather than to the overload with a default position, so they
 * append after the text instead of before it.
 */
fun CharSequence.addIcon(icon: Drawable): Spannable {
    return SpannableString.valueOf(this).addIcon(icon, lastIndex)
}

fun CharSequence.addIcon(icon: Drawable, position: Int = 0): Spannable {
    return SpannableString.valueOf(this).addIcon(icon, position)
}

fun String.addIcon(icon: Drawable): Spannable {
    return SpannableString.valueOf(this).addIcon(icon, lastIndex)
}

fun String.addIcon(icon: Drawable, position: Int = 0): Spannable {
    return SpannableString.valueOf(this).addIcon(icon, position)
}

fun Spannable.addIcon(icon: Drawable, position: Int = 0): Spannable {
    // Out-of-range positions are clamped to the start or the end of the text
    val pos =
        when {
            position < 0 -> 0
            position > lastIndex -> lastIndex
            else -> position
        }
    // For "Hello" (lastIndex 4), position 2 gives "He", two spaces, the icon, two spaces, then
    // "llo". Position 4 or more appends the icon after the whole text. For empty text, lastIndex
    // is -1 and the icon is appended. In the middle case substring returns plain Strings, so the
    // receiver's spans are not carried over.
    return when (pos) {
        0 -> SpannableString(TextUtils.concat(icon.toSpannable(), ICON_SPACE, this))
        lastIndex -> SpannableString(TextUtils.concat(this, ICON_SPACE, icon.toSpannable()))
        else -> SpannableString(
            TextUtils.concat(
                this.substring(0 until pos),
                ICON_SPACE,
                icon.toSpannable(),
                ICON_SPACE,
                this.substring(pos..this.lastIndex)
            )
        )
    }
}
