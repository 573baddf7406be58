/*
 * Persists session and onboarding state in the injected SharedPreferences, one key per property.
 * Getters read straight from the preferences each time, so this class caches nothing, and each
 * setter opens its own edit block, which the androidx edit extension applies asynchronously by
 * default; setting several properties makes separate, non-atomic writes.
 */
package club.melrero.domain.store.preference

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

/**
 * These constants are the stored key names; renaming one leaves earlier saved values unreadable,
 * and the getter falls back to its default.
 */
private const val PREF_USER_ID = "pref_user_id"

private const val PREF_TOKEN = "pref_token"

private const val PREF_FCM_TOKEN = "pref_fcm_token"

private const val PREF_IS_AUTHORIZED = "pref_is_authorized"

private const val PREF_TAXI_DRIVER = "pref_taxi_driver"

private const val PREF_IS_SHOWED_INTRO = "pref_is_showed_intro"

private const val PREF_RECEIVED_DEEPLINK = "pref_received_deeplink"

class AuthSessionStore @Inject constructor(
    private val preference: SharedPreferences
) {
    /**
     * Reads null when nothing is stored; assigning null passes null to putString, which
     * SharedPreferences treats as removing the key.
     */
    var currentUserId: String?
        get() = preference.getString(PREF_USER_ID, null)
        set(value) = preference.edit {
            putString(PREF_USER_ID, value)
        }

    var authToken: String?
        get() = preference.getString(PREF_TOKEN, null)
        set(value) = preference.edit {
            putString(PREF_TOKEN, value)
        }

    var fcmToken: String?
        get() = preference.getString(PREF_FCM_TOKEN, null)
        set(value) = preference.edit {
            putString(PREF_FCM_TOKEN, value)
        }

    /**
     * Booleans read false when the key is absent, so an unset flag cannot be told apart from one
     * explicitly set to false.
     */
    var isAuthorized: Boolean
        get() = preference.getBoolean(PREF_IS_AUTHORIZED, false)
        set(value) = preference.edit {
            putBoolean(PREF_IS_AUTHORIZED, value)
        }

    var isTaxiDriver: Boolean
        get() = preference.getBoolean(PREF_TAXI_DRIVER, false)
        set(value) = preference.edit {
            putBoolean(PREF_TAXI_DRIVER, value)
        }

    var isShowedIntro: Boolean
        get() = preference.getBoolean(PREF_IS_SHOWED_INTRO, false)
        set(value) = preference.edit {
            putBoolean(PREF_IS_SHOWED_INTRO, value)
        }

    var receivedDeepLink: String?
        get() = preference.getString(PREF_RECEIVED_DEEPLINK, null)
        set(value) = preference.edit {
            putString(PREF_RECEIVED_DEEPLINK, value)
        }
}
