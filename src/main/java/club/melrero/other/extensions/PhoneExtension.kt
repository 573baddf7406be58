/*
 * Opens the dialer with the receiver as a tel: number and does nothing for null or empty text.
 */
package club.melrero.other.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri

fun String?.callPhone(context: Context) {
    if (!isNullOrEmpty()) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:${this@callPhone}")
        }
        context.startActivity(intent)
    }
}
