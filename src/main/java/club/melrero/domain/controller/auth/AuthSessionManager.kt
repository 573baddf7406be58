/*
 * Handles app lifecycle and auth session events. Lifecycle calls only log, while starting or
 * finishing a session subscribes or unsubscribes push notifications through PushSubscribeManager.
 */
package club.melrero.domain.controller.auth

import club.melrero.base.logI
import club.melrero.domain.controller.push.PushSubscribeManager
import javax.inject.Inject

class AuthSessionManager @Inject constructor(
   private val pushSubscribeManager: PushSubscribeManager
) {
    fun appForeground() {
        logI( "Application going to the foreground.")
    }

    fun appBackground() {
        logI("Application going to the background")
    }

    fun appClosed() {
        logI( "Application is closed")
    }

    /**
     * Returns at once, because the subscription runs in a background coroutine.
     */
    fun startedAuthSession() {
        pushSubscribeManager.subscribe()
    }

    fun finishedAuthSession() {
        pushSubscribeManager.unsubscribe()
    }
}
