/*
 * Starts the app's shared services at launch and tells the auth session manager when the whole app
 * moves to the background or foreground. Hilt injects the manager inside the superclass onCreate,
 * so it is usable only after that call.
 */
package club.melrero.app

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import club.melrero.domain.controller.auth.AuthSessionManager
import club.melrero.other.AppSignatureHelper
import club.melrero.other.file.FileUploadManager
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class App : Hilt_App(), DefaultLifecycleObserver {

    @Inject lateinit var authSessionManager: AuthSessionManager

    override fun onCreate() {
        super<Hilt_App>.onCreate()

        FirebaseApp.initializeApp(this)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Observing the process lifecycle, not an activity, makes onStop and onResume below fire
        // for the app as a whole.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        //Print app sign hash key
        AppSignatureHelper(this).print()

        //Init file upload manager
        FileUploadManager.init(this)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        authSessionManager.appBackground()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        authSessionManager.appForeground()
    }
}
