/*
 * Small app helpers: logging a hash of each signing certificate, running code on the main thread
 * after a delay, and showing long toasts from a resource, a string or a Text.
 */
package club.melrero.other.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Log
import android.widget.Toast
import club.melrero.base.Text
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun Context.hashKey() {
    try {
        val info = packageManager.getPackageInfo(
            packageName,
            PackageManager.GET_SIGNATURES
        )
        info?.signatures?.forEach { signature ->
            val md = MessageDigest.getInstance("SHA")
            md.update(signature.toByteArray())
            val hashKey = String(Base64.encode(md.digest(), 0))
            Log.i("AppSignature", hashKey)
        }
    } catch (e: NoSuchAlgorithmException) {
        Log.e("AppSignature", e.localizedMessage)
    } catch (e: Exception) {
        Log.e("AppSignature", e.localizedMessage)
    }
}

fun delay(millis: Long, action: () -> Unit) {
    // Posting to the main looper runs the action on the main thread whatever thread calls this. No
    // handle is returned, so the post cannot be cancelled.
    val handler = Handler(Looper.getMainLooper())
    handler.postDelayed({ action() }, millis)
}

fun Context.toast(textRes: Int) {
    Toast.makeText(this, textRes, Toast.LENGTH_LONG).show()
}

fun Context.toast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

fun Context.toast(text: Text) {
    // The Text is built into a string with this context before the String overload shows it.
    toast(text.buildCharSequence(this).toString())
}
