package club.melrero

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import club.melrero.di.AppModule
import club.melrero.domain.store.preference.AuthSessionStore
import club.melrero.server.ClubServer
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the club's API stand-in, points the app at it and launches the app as Android would: the
 * manifest's App, then the activity of its launcher intent.
 */
class AppHost : AutoCloseable {
    val server: ClubServer = ClubServer.start()
    val app: Application get() = ApplicationProvider.getApplicationContext()
    val store get() = AuthSessionStore(AppModule().provideSharedPreferences(app))
    lateinit var controller: ActivityController<out Activity>
    val activity: Activity get() = controller.get()

    init {
        System.setProperty("club.melrero.api_url", server.baseUrl())
    }

    /** Stores the session of an existing member, as a sign-in would. */
    fun signIn(contact: String = server.seedUser().contacts().first()) = apply {
        val account = server.account(contact)
        store.authToken = server.signIn(contact)
        store.isAuthorized = true
        store.currentUserId = account.id()
        store.isShowedIntro = true
    }

    /** Makes a new account with only this email through the API's code flow, as another device would. */
    fun signUp(email: String) = apply {
        val http = OkHttpClient()
        fun auth(code: String?) = http.newCall(Request.Builder().url(server.baseUrl() + "api/auth")
            .post(FormBody.Builder().add("email", email).apply { code?.let { add("code", it) } }.build()).build())
            .execute().close()
        auth(null)
        auth(server.lastCode(email))
    }

    /** Pulls layout down as far as SwipeRefreshLayout calls the refresh listener the app set. */
    fun pullToRefresh(layout: SwipeRefreshLayout) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    fun launch(intent: Intent? = null) = apply {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        launcher.data = intent?.data
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launcher.component!!.className) as Class<Activity>
        controller = Robolectric.buildActivity(activityClass, launcher).setup()
        idle()
    }

    /**
     * Ends the activity as Android does when it ends the app's process in the background, and
     * starts it again from its saved state, without the view models of the ended one.
     */
    fun restore() = apply {
        val state = Bundle()
        controller.pause().stop().saveInstanceState(state).destroy()
        controller = Robolectric.buildActivity(activity.javaClass, activity.intent).setup(state)
        idle()
    }

    /** Runs the main looper for a while: background calls post their results to it. */
    fun idle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until condition holds, at most timeoutMs. */
    fun waitFor(timeoutMs: Long = 5000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(10)
        }
        return condition()
    }

    val navController
        get() = ((activity as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.fragment_main_navigation) as NavHostFragment).navController

    val destination: String
        get() = navController.currentDestination?.let { app.resources.getResourceEntryName(it.id) } ?: "none"

    /** The texts of the visible TextViews of the activity's window. */
    fun texts(root: View = activity.window.decorView): List<String> =
        if (root.visibility != View.VISIBLE) emptyList()
        else if (root is TextView) listOf(root.text.toString()).filter { it.isNotBlank() }
        else if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else emptyList()

    override fun close() {
        server.close()
        System.clearProperty("club.melrero.api_url")
    }
}

/** root and every view under it, parents before their children. */
fun descendants(root: View): Sequence<View> = sequence {
    yield(root)
    if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(descendants(root.getChildAt(i)))
}
