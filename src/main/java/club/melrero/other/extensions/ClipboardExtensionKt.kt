/*
 * Puts text on the primary clip with an empty label; nothing happens when the clipboard service is
 * unavailable.
 */
package club.melrero.other.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat

fun Context.copyToClipboard(text: CharSequence) {
    ContextCompat.getSystemService(this, ClipboardManager::class.java)
        ?.setPrimaryClip(ClipData.newPlainText("", text))
}
