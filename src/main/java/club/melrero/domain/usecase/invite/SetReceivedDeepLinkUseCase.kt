/*
 * Saves a received deep link into the auth session store inside a coroutine launched via
 * launchCatching on the caller's scope, which also takes resultBlock.
 */
package club.melrero.domain.usecase.invite

import club.melrero.base.launchCatching
import club.melrero.base.logI
import club.melrero.domain.store.preference.AuthSessionStore
import club.melrero.domain.usecase.UseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import javax.inject.Inject

class SetReceivedDeepLinkUseCase @Inject constructor(
    private val store: AuthSessionStore,
) : UseCase.AsyncProcedure1<String>() {

    override fun perform(
        scope: CoroutineScope,
        deepLink: String,
        resultBlock: (Result<Unit>) -> Unit,
    ): Job = scope.launchCatching(resultBlock = resultBlock) {
        store.receivedDeepLink = deepLink
        // Logged after the assignment, so a link is logged only once it has been stored.
        logI("Received deep link: $deepLink")
    }
}
