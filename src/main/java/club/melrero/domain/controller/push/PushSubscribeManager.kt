/*
 * Runs the push subscribe and unsubscribe use cases in fire-and-forget GlobalScope coroutines.
 * Callers return immediately, and the work is neither tied to a lifecycle nor cancelled with one.
 */
package club.melrero.domain.controller.push

import club.melrero.base.logI
import club.melrero.domain.usecase.push.NotificationSubscribeUseCase
import club.melrero.domain.usecase.push.NotificationUnSubscribeUseCase
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PushSubscribeManager @Inject constructor(
    private val notificationSubscribeUseCase: NotificationSubscribeUseCase,
    private val notificationUnSubscribeUseCase: NotificationUnSubscribeUseCase,
) {
    fun subscribe() {
        // Launching without a dispatcher uses Dispatchers.Default, and the coroutine's own scope
        // is handed to perform.
        GlobalScope.launch {
            notificationSubscribeUseCase.perform(this) {
                logI("Subscribed to notification.")
            }
        }
    }

    fun unsubscribe() {
        // Nothing orders this against an earlier subscribe, so the two coroutines may run
        // concurrently.
        GlobalScope.launch {
            notificationUnSubscribeUseCase.perform(this) {
                logI("Unsubscribed from notification.")
            }
        }
    }
}
