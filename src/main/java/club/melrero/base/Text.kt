/*
 * Models display text that is resolved against a Context only when needed, so it can be parcelled
 * and held before resources are at hand. Each subtype implements buildCharSequence: raw sequences
 * pass through, resource ids are formatted with recursively built arguments, HTML is parsed, and
 * Spannable builds its template and span texts before passing them with the span factories to
 * buildSpannable. applyTo is the usual entry point and builds against the TextView's own context.
 */
package club.melrero.base

import android.content.Context
import android.os.Parcelable
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import kotlinx.parcelize.Parcelize

sealed class Text : Parcelable {
    @Parcelize
    data class String(val s: CharSequence) : Text() {
        override fun buildCharSequence(context: Context, spanFactoryList: List<(index: Int) -> Any>): CharSequence {
            return s
        }
    }

    @Parcelize
    data class ResourceId(
        @StringRes val id: Int,
        val params: List<Text> = emptyList()
    ) : Text() {
        override fun buildCharSequence(context: Context, spanFactoryList: List<(index: Int) -> Any>): CharSequence {
            return if (params.isEmpty()) {
                context.getString(id)
            } else {
                // Each argument is flattened with toString, so any styling from nested Text is
                // lost; for example, an Html("<b>x</b>") parameter is passed as plain "x".
                context.getString(
                    id,
                    *params.map { it.buildCharSequence(context, spanFactoryList).toString() }.toTypedArray()
                )
            }
        }
    }

    @Parcelize
    data class Html(val s: kotlin.String) : Text() {
        override fun buildCharSequence(context: Context, spanFactoryList: List<(index: Int) -> Any>): CharSequence {
            // Compact mode separates block-level elements with single line breaks.
            return HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    }

    @Parcelize
    data class Spannable(
        val template: Text,
        val spanList: List<Text>,
    ) : Text() {
        override fun buildCharSequence(context: Context, spanFactoryList: List<(index: Int) -> Any>): CharSequence {
            // Template and spans are built without span factories; those are applied to the spans only
            val sequence = template.buildCharSequence(context)
            return buildSpannable(
                sequence,
                spanList.map { it.buildCharSequence(context) },
                spanFactoryList
            )
        }
    }

    abstract fun buildCharSequence(context: Context, spanFactoryList: List<(index: Int) -> Any> = emptyList()): CharSequence

    fun applyTo(textView: TextView, spanFactoryList: List<(index: Int) -> Any> = emptyList()) {
        val context = textView.context
        textView.text = buildCharSequence(context, spanFactoryList)
    }
}
