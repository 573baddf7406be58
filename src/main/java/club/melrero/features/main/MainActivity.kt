/*
 * Hosts the app's main navigation graph with a bottom navigation bar and sets up the window around
 * it. A Firebase Dynamic Link is resolved from the launch intent and passed to MainViewModel as a
 * ReceivedDynamicLinkAction. The view model answers with events, such as StartIntroEvent, and with
 * an unread count that drives the articles tab badge. Destination changes decide bar visibility,
 * status bar style and screenshot blocking. On first creation, notification extras in the launch
 * intent are routed through the same NavController.
 */
package club.melrero.features.main

import club.melrero.base.BaseActivity
import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.window.OnBackInvokedDispatcher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import club.melrero.R
import club.melrero.app.Config
import club.melrero.base.logE
import club.melrero.databinding.ActivityMainBinding
import club.melrero.features.articles.list.ArticlesFragment
import club.melrero.features.articles.push.NotificationHelper
import club.melrero.features.auth.login.LoginFragment
import club.melrero.features.discount.DiscountFragment
import club.melrero.features.intro.IntroActivity
import club.melrero.features.services.categories.CategoriesFragment
import club.melrero.other.UpdateManager
import club.melrero.other.extensions.makeStatusBarTransparent
import club.melrero.other.extensions.setLightStatusBar
import club.melrero.other.extensions.setMarginTop
import club.melrero.other.view.toolbar.ToolbarView
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint(BaseActivity::class)
class MainActivity @Inject constructor() :
    Hilt_MainActivity<ActivityMainBinding, MainViewModel, MainViewState, MainViewEvent, MainViewAction>() {

    /**
     * Resolved on first use from the NavHostFragment in the layout, so the layout must be set
     * before then. The cast throws if the fragment with that id is not a NavHostFragment.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(
            R.id.fragment_main_navigation
        ) as NavHostFragment).navController
    }

    /**
     * The viewModels delegate scopes the model to this activity's ViewModelStore, so each call
     * returns the same instance.
     */
    override fun getViewModel(): MainViewModel = viewModels<MainViewModel>().value

    /**
     * No parent is passed, so the root view is not attached here.
     */
    override fun createViewBinding(inflater: LayoutInflater) =
        ActivityMainBinding.inflate(inflater, null, false)

    /**
     * The dynamic link callback runs later, when the Firebase task succeeds, not during this call.
     */
    override fun setupView() {
        setupBottomNavigationBar()
        initFullscreenWindow()
        checkAppUpdate()
        receiveDynamicLink {
            postAction(ReceivedDynamicLinkAction(it))
        }
    }

    /**
     * Only StartIntroEvent has a branch; it opens the intro screen through IntroActivity.start.
     */
    override fun handleEvent(event: MainViewEvent) {
        when (event) {
            is StartIntroEvent -> IntroActivity.start(this)
        }
    }

    override fun handleState(state: MainViewState) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces the light theme for the whole app, whatever the system dark mode setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        window?.setBackgroundDrawableResource(R.color.background)
        checkAndRequestNotificationPermissions()
        checkInternetConnection()
        // A push delivered to the tray while the app was in the background starts the app with
        // its data as extras.
        if (savedInstanceState == null) {
            // This runs only on a fresh start, so recreating the activity after a configuration
            // change does not handle the same notification extras again. It also triggers the lazy
            // NavController lookup.
            NotificationHelper.receiveBackgroundNotification(NotificationHelper.getIntentArguments(this), navController)
        }
    }

    override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
        return super.getOnBackInvokedDispatcher()
    }

    private fun checkInternetConnection() {
    }

    private fun checkAndRequestNotificationPermissions() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU) on. Older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !EasyPermissions.hasPermissions(this, Manifest.permission.POST_NOTIFICATIONS)
        ) {
            // Request required permissions.
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.app_notification_permission),
                100,
                Manifest.permission.POST_NOTIFICATIONS
            )
        }
    }

    /**
     * Firebase resolves the activity's launch intent, and the action runs only when a link is
     * present. The failure listener is registered against this activity, so Play Services removes
     * it when the activity stops; failures are only logged.
     */
    private fun receiveDynamicLink(action: (Uri) -> Unit) {
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener { data ->
                data?.link?.let(action)
            }
            .addOnFailureListener(this) { e -> logE("getDynamicLink:onFailure: ${e.message}") }
    }

    private fun setupBottomNavigationBar() {
        // Menu item ids must equal destination ids for clicks and selection to map onto the graph.
        binding.bottomNavigationMain.setupWithNavController(navController)
        navController.addOnDestinationChangedListener(NavController.OnDestinationChangedListener { _, destination, _ ->
            val sequence: Sequence<Int> = binding.bottomNavigationMain.menu.children.map { it.itemId }

            // The bar stays visible when the destination is a menu item or is listed in
            // DESTINATIONS_WITH_NAVIGATION; for example, SavingsFragment.ID keeps it shown. Any
            // other destination sets GONE, which also frees the bar's layout space.
            binding.bottomNavigationMain.visibility = if ((sequence + DESTINATIONS_WITH_NAVIGATION).contains(
                    destination.id
                )
            ) View.VISIBLE else View.GONE
            // Screenshots and screen recording are blocked only on DiscountFragment. The flag is
            // cleared on every other destination, so it does not stay set after leaving.
            blockMakeScreenshots(
                isEnable = when (destination.id) {
                    DiscountFragment.ID -> true
                    else -> false
                }
            )
            // setLightStatusBar gets true for the categories, discount and login destinations and
            // false everywhere else.
            setLightStatusBar(
                when (destination.id) {
                    CategoriesFragment.ID,
                    DiscountFragment.ID,
                    LoginFragment.ID -> true

                    else -> false
                }
            )
        })

        // Observed with this activity as lifecycle owner, so badge updates stop while the activity
        // is stopped or destroyed.
        getViewModel().unreadNotificationCount.observe(this) { count ->
            updateMenuBadgeById(id = ArticlesFragment.ID, count = count)
        }
    }

    /**
     * getOrCreateBadge reuses the badge already attached to that menu id. A count of 3 shows "3",
     * while a count of 0 keeps the badge but hides it. Both colors are reapplied on every call.
     */
    private fun updateMenuBadgeById(id: Int, count: Int = 0) {
        val menuBadge = binding.bottomNavigationMain.getOrCreateBadge(id)
        menuBadge.number = count
        menuBadge.isVisible = count > 0
        menuBadge.backgroundColor = ContextCompat.getColor(this, R.color.badge)
        menuBadge.badgeTextColor = ContextCompat.getColor(this, R.color.badge_text)
    }

    private fun initFullscreenWindow() {
        // TODO : проверить на реальном устройстве на наличие полупрозрачности над navigation bar
        makeStatusBarTransparent()

        // The status bar is transparent, so content draws beneath it. The toolbar, if present, is
        // moved down by the top inset, and the insets are then consumed so child views do not
        // apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.content_container)) { _, insets ->
            findViewById<ToolbarView>(R.id.toolbar)?.setMarginTop(insets.systemWindowInsetTop)
            insets.consumeSystemWindowInsets()
        }
    }

    private fun checkAppUpdate() {
        // Turns on both the Google Play in-app update check and the Firebase Remote Config version
        // check. The given layout and button ids are used for the update dialog; the built object
        // is not kept here.
        UpdateManager.Builder(this, lifecycle)
            .remoteConfigVersionKey(Config.FIREBASE_UPDATE_VERSION_KEY)
            .isActiveGooglePlayUpdate(true)
            .isActiveFirebaseRemoteConfigUpdate(true)
            .layout(R.layout.dialog_app_update, R.id.btn_update, R.id.btn_close)
            .messageToFinishUpdateFromGooglePlay(
                R.string.app_update_downloaded_title,
                R.string.app_update_downloaded_button_restart
            )
            .build()
    }

    /**
     * FLAG_SECURE is set with a mask equal to itself, so other window flags stay unchanged.
     */
    private fun blockMakeScreenshots(isEnable: Boolean) {
        if (isEnable) window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
