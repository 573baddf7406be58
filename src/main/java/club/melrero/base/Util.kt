/*
 * Small helpers shared across the base package: fallbacks for code that throws, branching on the
 * device API level, a change-only observable delegate, a guard for two nullable values, an
 * unsynchronized lazy, and opening a URL in a viewer. The functions are independent and keep no
 * shared state.
 */
package club.melrero.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

const val LIST_JOIN_SEPARATOR = ","

val isDebug = false

inline fun <T> tryWithDefault(defaultValue: T, function: () -> T): T {
    // Catches Throwable, so Errors as well as exceptions yield the default.
    return try {
        function()
    } catch (t: Throwable) {
        defaultValue
    }
}

inline fun <T> tryWithDefault(defaultFunction: () -> T, function: () -> T): T {
    return try {
        function()
    } catch (t: Throwable) {
        defaultFunction()
    }
}

inline fun doOnApiLevel(
    apiLevel: Int,
    equalOrAboveFunction: () -> Unit,
    belowFunction: () -> Unit = { }
) {
    // The check is inclusive, so a device exactly at apiLevel runs the first branch.
    if (Build.VERSION.SDK_INT >= apiLevel) {
        equalOrAboveFunction()
    } else {
        belowFunction()
    }
}

inline fun <T> getOnApiLevel(
    apiLevel: Int,
    equalOrAboveFunction: () -> T,
    belowFunction: () -> T
): T {
    return if (Build.VERSION.SDK_INT >= apiLevel) {
        equalOrAboveFunction()
    } else {
        belowFunction()
    }
}

suspend inline fun <T> coroutineGetOnApiLevel(
    apiLevel: Int,
    equalOrAboveFunction: suspend () -> T,
    belowFunction: suspend () -> T
): T {
    return if (Build.VERSION.SDK_INT >= apiLevel) {
        equalOrAboveFunction()
    } else {
        belowFunction()
    }
}

inline fun <T> changeObservable(
    initialValue: T,
    callOnInitialValue: Boolean,
    crossinline onChange: (oldValue: T, newValue: T) -> Unit
): ReadWriteProperty<Any?, T> {
    return object : ObservableProperty<T>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            // Only a change by equals triggers onChange, so assigning an equal value does nothing.
            if (oldValue != newValue) {
                onChange(oldValue, newValue)
            }
        }
    }.also {
        // Fires once, when the delegate is created, with the initial value as both the old and the
        // new value.
        if (callOnInitialValue)
            onChange(initialValue, initialValue)
    }
}

inline fun <A, B, R> ifBothNotNull(a: A?, b: B?, action: (A, B) -> R?): R? {
    return if (a != null && b != null) {
        action(a, b)
    } else {
        null
    }
}

inline fun <T> unsafeLazy(crossinline initializer: () -> T): Lazy<T> {
    // Uses no locking, so concurrent first access may run the initializer more than once.
    return lazy(LazyThreadSafetyMode.NONE) { initializer() }
}



fun openLink(context: Context, url: String) {
    val i = Intent(Intent.ACTION_VIEW)
    var uriUrl = url
    if (!uriUrl.startsWith("http://") && !uriUrl.startsWith("https://"))
        uriUrl = "http://$uriUrl"

    i.data = Uri.parse(uriUrl)
    context.startActivity(i)
}

val Context.isNetworkAvailable: Boolean
    get() {
        return true
    }
