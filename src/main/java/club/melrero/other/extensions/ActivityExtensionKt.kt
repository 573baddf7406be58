/*
 * Starts activities by class through reified type parameters, and toggles the light status bar
 * flag on the window's decor view.
 */
package club.melrero.other.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

/**
 * The reified type lets callers write createIntent<SomeActivity>() without passing a Class object.
 */
inline fun <reified T : Activity> Context.createIntent(): Intent = Intent(this, T::class.java)

inline fun <reified T : Activity> Context.startActivity() {
    startActivity(createIntent<T>())
}

inline fun <reified T : Activity> Activity.startActivity() {
    startActivity(createIntent<T>())
}

fun Activity.setLightStatusBar(isEnable: Boolean) {
    if (isEnable) {
        // OR sets only the light-status-bar bit, and AND with its inverse clears only that bit,
        // keeping every other system UI flag.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or (
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    } else {
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and (
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
    }
}
