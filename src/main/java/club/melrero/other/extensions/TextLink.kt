/*
 * Holds a string resource, a case flag and a click callback.
 */
package club.melrero.other.extensions

import androidx.annotation.StringRes

data class TextLink(
    @StringRes val textResId: Int,
    val ignoreCase: Boolean = false,
    val clickAction: () -> Unit
)
