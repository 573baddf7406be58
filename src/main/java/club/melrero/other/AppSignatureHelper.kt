/*
 * Computes, for each signing certificate the package manager reports for this app, the hash the
 * SMS Retriever expects, and can write these hashes to the log; print only logs what
 * getAppSignatures returns.
 */
package club.melrero.other

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import club.melrero.base.logI
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * The app's hash that an SMS must end with for the SMS Retriever to hand it to the app: the first
 * 11 Base64 characters of SHA-256("<package> <signature>").
 */
class AppSignatureHelper(private val context: Context) {

    @Suppress("DEPRECATION")
    fun getAppSignatures(): List<String> {
        val packageName = context.packageName
        // GET_SIGNATURES can leave signatures null; orEmpty turns that into an empty list, so no
        // hash is produced.
        val signatures = context.packageManager
            .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures.orEmpty()
        return signatures.map { hash(packageName, it.toCharsString()) }
    }

    fun print() {
        getAppSignatures().forEach { logI("SMS app hash: $it") }
    }

    private fun hash(packageName: String, signature: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest("$packageName $signature".toByteArray(StandardCharsets.UTF_8))
        // Nine digest bytes are 72 bits, which Base64 turns into exactly 12 characters with no
        // padding; the first 11 are kept.
        return Base64.encodeToString(digest.copyOfRange(0, 9), Base64.NO_PADDING or Base64.NO_WRAP)
            .substring(0, 11)
    }
}
