/*
 * Shows a snackbar with black text and an optional action button, using a fixed duration when none
 * is given.
 */
package club.melrero.other

import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import club.melrero.R
import com.google.android.material.snackbar.Snackbar

private const val SNACK_BAR_DURATION = 1500

fun snackbar(
    view: View,
    @StringRes messageResId: Int,
    duration: Int?,
    @StringRes btnResName: Int? = null,
    btnClickedCallback: (() -> Unit)? = null
) {
    // A null duration becomes 1500, which Snackbar reads as milliseconds. The action is added only
    // when a label is given, and its callback may be null.
    Snackbar.make(view, messageResId, duration ?: SNACK_BAR_DURATION).apply {
        btnResName?.let {
            setAction(it) {
                btnClickedCallback?.invoke()
            }
        }
        setTextColor(ContextCompat.getColor(view.context, R.color.black))
        show()
    }
}
