/*
 * Shared Kotlin helpers. They run coroutine work whose outcome comes back as a Result, update
 * LiveData state through copy functions, give nullable Booleans and Lists null-as-false and
 * null-as-empty checks, fade view visibility, show toasts from a Fragment and build styled text
 * from numbered placeholders. None keeps state of its own; each acts only on the scope, LiveData,
 * view or builder it is given.
 */
package club.melrero.base

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import club.melrero.other.extensions.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs block in a new coroutine and hands its value or its failure to resultBlock; a cancelled
 * coroutine reports nothing.
 */
fun <T> CoroutineScope.launchCatching(
    context: CoroutineContext = EmptyCoroutineContext,
    resultBlock: (Result<T>) -> Unit = {},
    block: suspend CoroutineScope.() -> T
): Job = launch(context) {
    val result = try {
        Result.success(block())
    } catch (e: CancellationException) {
        // Cancellation must propagate, because the Throwable branch below would otherwise turn a
        // cancelled coroutine into a reported failure.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    resultBlock(result)
}

/**
 * Replaces the current value with block's copy of it; nothing happens while there is no value.
 */
infix fun <T> MutableLiveData<T>.change(block: T.(T) -> T) {
    // The receiver and the argument are the same value, so the lambda can write copy(flag = true)
    // or it.copy(flag = true). Assigning value goes through setValue, which LiveData allows only
    // on the main thread.
    value?.let { value = it.block(it) }
}

/**
 * The extension above also compiles to a static change(MutableLiveData, Function2), so this
 * overload needs another JVM name to avoid a signature clash.
 */
@JvmName("changeLiveData")
fun <T> change(liveData: MutableLiveData<T>, block: T.(T) -> T) = liveData.change(block)

fun Boolean?.isTrue(): Boolean = this == true

/**
 * Null counts as not true, so null.isFalse() and false.isFalse() both return true.
 */
fun Boolean?.isFalse(): Boolean = this != true

infix fun <T> List<T>?.isEqualLists(other: List<T>?): Boolean = this.orEmpty() == other.orEmpty()

/**
 * Shows or hides view; a resumed screen fades it when isAnimated, otherwise it changes at once.
 */
fun changeViewVisibility(isResumed: Boolean, view: View, isVisible: Boolean, isAnimated: Boolean = true) {
    val visibility = if (isVisible) View.VISIBLE else View.GONE
    // Cancelling a running fade drops its end action. A fade-out cut short leaves the view VISIBLE
    // and possibly half transparent, and the check below sees that state.
    view.animate().cancel()
    if (view.visibility == visibility) {
        view.alpha = 1f
        return
    }
    if (isResumed && isAnimated) {
        // The fade starts from the opposite alpha with the view VISIBLE so that it can be seen.
        // GONE is applied only when a fade-out ends.
        view.alpha = if (isVisible) 0f else 1f
        view.visibility = View.VISIBLE
        view.animate().alpha(if (isVisible) 1f else 0f).withEndAction { view.visibility = visibility }
    } else {
        view.alpha = 1f
        view.visibility = visibility
    }
}

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.toast(text: Text) = requireContext().toast(text)

fun Fragment.toast(textRes: Int) = requireContext().toast(textRes)

fun Fragment.toast(text: String) = requireContext().toast(text)

fun String.logI() = logI(this)

fun String.logE() = logE(this)

/**
 * Puts spans[i] in place of the placeholder %(i+1)$s of template and applies the span that
 * spanFactoryList[i] makes over it.
 */
fun buildSpannable(
    template: CharSequence,
    spans: List<CharSequence>,
    spanFactoryList: List<(index: Int) -> Any>
): CharSequence {
    val builder = SpannableStringBuilder(template)
    spans.forEachIndexed { index, span ->
        val placeholder = "%${index + 1}\$s"
        val start = builder.indexOf(placeholder)
        // A template without this placeholder skips the text and its span. Only the first
        // occurrence is replaced.
        if (start < 0) return@forEachIndexed
        builder.replace(start, start + placeholder.length, span)
        // The span covers exactly the inserted text. For the template "Hi %1$s!" and "Ann", start
        // is 3, the four placeholder characters become Ann, and the span runs from 3 to 6. A
        // missing factory leaves the text unstyled.
        spanFactoryList.getOrNull(index)?.let { factory ->
            builder.setSpan(factory(index), start, start + span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return builder
}
