/*
 * Removes this device's push token from the server, following the same two-step flow as
 * subscribing. The token is read in a coroutine on the caller's scope. A nested IO-dispatcher
 * coroutine then sends it to the API.
 */
package club.melrero.domain.usecase.push

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class NotificationUnSubscribeUseCase @Inject constructor(
    private val getFCMTokenUseCase: GetFCMTokenUseCase,
    private val apiService: ApiService
) : UseCase.AsyncProcedure() {
    override fun perform(scope: CoroutineScope, resultBlock: ((Result<Unit>) -> Unit)): Job =
        scope.launchCatching(EmptyCoroutineContext, { outcome -> outcome.onFailure { resultBlock(Result.failure(it)) } }) {
            getFCMTokenUseCase.perform { result ->
                result.onSuccess {
                    // When no token is stored, the empty-string fallback is what gets sent.
                    scope.launchCatching(Dispatchers.IO, resultBlock) {
                        apiService.notificationsUnsubscribe(it)
                    }
                }.onFailure {
                    resultBlock(Result.failure(it))
                }
            }
        }
}
