/*
 * Attaches to a lifecycle as soon as it is built and, in onCreate, runs whichever update checks
 * the Builder switched on. The Play check registers an install listener, fetches update info and
 * either starts a flexible update or offers a restart when a download is already complete;
 * onDestroy removes the listener. The Remote Config check compares a minimum version code with the
 * installed one and shows a dialog that cannot be cancelled.
 */
package club.melrero.other

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

private const val REQUEST_CODE_UPDATE = 530

/**
 * Offers an app update when the activity starts: a flexible Google Play update (a snackbar asks to
 * restart once it is downloaded) and, when Remote Config's minimum version is above the installed
 * version code, the app's own update dialog leading to the store.
 */
class UpdateManager private constructor(private val builder: Builder) : DefaultLifecycleObserver {

    private val activity get() = builder.activity
    /**
     * Created on first use, so a manager with only the Remote Config check never creates it;
     * onDestroy touches it only under the same flag.
     */
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(activity) }
    private val installListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) showRestartMessage()
    }

    init {
        // Building is all a caller has to do; a lifecycle that is already past CREATED still
        // delivers onCreate to a new observer.
        builder.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        if (builder.isActiveGooglePlayUpdate) checkGooglePlayUpdate()
        if (builder.isActiveRemoteConfigUpdate) checkRemoteConfigUpdate()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (builder.isActiveGooglePlayUpdate) appUpdateManager.unregisterListener(installListener)
    }

    private fun checkGooglePlayUpdate() {
        // Registered before the flow starts, so the DOWNLOADED state of this download reaches
        // showRestartMessage.
        appUpdateManager.registerListener(installListener)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), REQUEST_CODE_UPDATE
                )
            } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
                showRestartMessage()
            }
        }
    }

    private fun showRestartMessage() {
        // Without a content view no snackbar is shown; the indefinite snackbar stays until its
        // action calls completeUpdate, which installs the download and restarts the app.
        val root = activity.findViewById<android.view.View>(android.R.id.content) ?: return
        Snackbar.make(root, builder.downloadedMessage, Snackbar.LENGTH_INDEFINITE)
            .setAction(builder.restartButton) { appUpdateManager.completeUpdate() }
            .show()
    }

    private fun checkRemoteConfigUpdate() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The callback is tied to the activity, so it is dropped once the activity stops; it also
        // runs after a failed fetch, when getLong gives the last activated value or 0.
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity) {
            val minVersion = remoteConfig.getLong(builder.versionKey)
            // A minimum of 120 against an installed 115 shows the dialog; an unset key reads 0,
            // which is never above a version code. isFinishing keeps the dialog off an activity
            // that is closing.
            if (minVersion > installedVersionCode() && !activity.isFinishing) showUpdateDialog()
        }
    }

    private fun installedVersionCode(): Long {
        val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
        return PackageInfoCompat.getLongVersionCode(info)
    }

    private fun showUpdateDialog() {
        val view = LayoutInflater.from(activity).inflate(builder.layoutId, null)
        // The dialog cannot be cancelled, so back presses and outside taps leave it up; only the
        // close button dismisses it.
        val dialog = AlertDialog.Builder(activity).setView(view).setCancelable(false).create()
        view.findViewById<android.view.View>(builder.updateButtonId).setOnClickListener { openStore() }
        view.findViewById<android.view.View>(builder.closeButtonId).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun openStore() {
        val packageName = activity.packageName
        try {
            // Tries the store app's market link first; when no activity handles it, the same page
            // opens as a web link.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    /**
     * Every flag starts off and every resource id starts at 0, so a check runs only when its
     * setter is called; the Play check takes its snackbar text from
     * messageToFinishUpdateFromGooglePlay.
     */
    class Builder(internal val activity: AppCompatActivity, internal val lifecycle: Lifecycle) {
        internal var versionKey = ""
        internal var isActiveGooglePlayUpdate = false
        internal var isActiveRemoteConfigUpdate = false
        @LayoutRes internal var layoutId = 0
        @IdRes internal var updateButtonId = 0
        @IdRes internal var closeButtonId = 0
        @StringRes internal var downloadedMessage = 0
        @StringRes internal var restartButton = 0

        fun remoteConfigVersionKey(key: String) = apply { versionKey = key }

        fun isActiveGooglePlayUpdate(isActive: Boolean) = apply { isActiveGooglePlayUpdate = isActive }

        fun isActiveFirebaseRemoteConfigUpdate(isActive: Boolean) = apply { isActiveRemoteConfigUpdate = isActive }

        fun layout(@LayoutRes layoutId: Int, @IdRes updateButtonId: Int, @IdRes closeButtonId: Int) = apply {
            this.layoutId = layoutId
            this.updateButtonId = updateButtonId
            this.closeButtonId = closeButtonId
        }

        fun messageToFinishUpdateFromGooglePlay(@StringRes message: Int, @StringRes button: Int) = apply {
            downloadedMessage = message
            restartButton = button
        }

        fun build() = UpdateManager(this)
    }
}
