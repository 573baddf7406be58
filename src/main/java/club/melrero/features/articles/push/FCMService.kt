/*
 * Handles Firebase push messages and token refreshes. An incoming message's data becomes a shown
 * notification only while the session store reports an authorized user. A refreshed token is saved
 * in that store, and the subscribe use case is then started.
 */
package club.melrero.features.articles.push

import com.google.firebase.messaging.FirebaseMessagingService
import club.melrero.base.logI
import club.melrero.domain.store.preference.AuthSessionStore
import club.melrero.domain.usecase.push.NotificationSubscribeUseCase

import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope

@AndroidEntryPoint(FirebaseMessagingService::class)
class FCMService @Inject constructor() : Hilt_FCMService() {

    @Inject
    lateinit var helper: NotificationHelper

    @Inject
    lateinit var subscribeUseCase: NotificationSubscribeUseCase

    @Inject
    lateinit var store: AuthSessionStore

    override fun onMessageReceived(push: RemoteMessage) {

        logI("Push message received! Data: ${push.data}")

        // Messages that arrive while unauthorized are logged above but then dropped; they are
        // neither shown nor kept.
        if (!store.isAuthorized) return

        helper.show(push.data.toRemoteNotification())

    }

    override fun onNewToken(token: String) {

        super.onNewToken(token)

        // The store keeps the latest token after this callback returns.
        store.fcmToken = token

        sendDeviceToken(token)

        logI("onNewToken")

    }

    private fun sendDeviceToken(token: String) {

        subscribeUseCase.perform(GlobalScope)

    }

}
