/*
 * Opens a share flow for a text by target. The text is put into the target's template and wrapped
 * in an intent that fits the target. That intent goes to the system chooser when the target uses
 * the package marker or its app is installed. When the named app is missing, the store page for
 * that package opens instead, first through the market scheme and then through the web page. All
 * per-target data sits in the enum constants, and the methods keep no state of their own.
 */
package club.melrero.other

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

// Marker for share targets that go through the system chooser instead of a specific app
private const val DIFFERENT_PACKAGE_NAME = "package"

class ShareManager {

    companion object {
        @JvmStatic
        fun share(context: Context, source: Share, text: String) {
            // The text is URI-encoded for app-scheme targets and the match ignores case, so
            // "{TEXT}" is replaced too; MAIL and OTHER carry the text as an extra and keep it
            // as it is.
            val shareUrl = source.shareUrl.replace(
                "{text}",
                if (source == Share.MAIL || source == Share.OTHER) text else Uri.encode(text),
                true
            )
            val shareIntent = when (source) {
                Share.MAIL -> {
                    Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_TEXT, shareUrl)
                    }
                }
                Share.OTHER -> Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_TEXT, shareUrl)
                    type = "text/plain"
                }
                else -> {
                    Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(shareUrl)
                    }
                }
            }

            when {
                // The marker is not a real package, so it is checked before the install lookup,
                // which would fail on it and send the user to the store.
                source.packageName == DIFFERENT_PACKAGE_NAME -> {
                    context.startActivity(Intent.createChooser(shareIntent, null))
                }
                isAppInstall(context, source.packageName) -> {
                    context.startActivity(Intent.createChooser(shareIntent, null))
                }
                else -> {
                    openAppInGooglePlay(context, source.packageName)
                }
            }
        }

        /**
         * Returns true when the package manager knows the package; a missing package throws
         * NameNotFoundException, which is read as false.
         */
        private fun isAppInstall(context: Context, packageName: String): Boolean {
            val pm = context.packageManager
            var appInstalled = false
            try {
                pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                appInstalled = true
            } catch (e: PackageManager.NameNotFoundException) {
                appInstalled = false
            }
            return appInstalled
        }

        private fun openAppInGooglePlay(context: Context, packageName: String) {
            try {
                // An installed store app handles the market scheme; with none,
                // ActivityNotFoundException falls through to the https store page.
                context.startActivity(Intent (Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (anfe: ActivityNotFoundException) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }
    }

    /**
     * packageName drives the install check and the store lookup; shareUrl is a template whose
     * {text} placeholder share fills.
     */
    enum class Share(val packageName: String, val shareUrl: String) {
        FACEBOOK("com.facebook.katana", "fb://faceweb/f?href=https://www.facebook.com/sharer/sharer.php?u={text}"),
        TELEGRAM("org.telegram.messenger", "tg://msg?text={text}"),
        VIBER("com.viber.voip", "viber://forward?text={text}"),
        WHATSAPP("com.whatsapp", "whatsapp://send?text={text}"),
        TWITTER("com.twitter.android", "twitter://post?message={text}"),
        FB_MESSAGER("com.facebook.orca", "fb-messenger://share/?link={text}"),
        /**
         * MAIL and OTHER use the marker and a bare placeholder, so their resulting string is just
         * the raw text.
         */
        MAIL(DIFFERENT_PACKAGE_NAME, "{text}"),
        OTHER(DIFFERENT_PACKAGE_NAME, "{text}")
    }
}
