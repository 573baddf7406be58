/*
 * Registers this device's push token with the server. The token is read synchronously in a
 * coroutine on the caller's scope. A second coroutine on the IO dispatcher then sends it to the
 * API and reports its result to resultBlock.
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

class NotificationSubscribeUseCase @Inject constructor(
    private val getFCMTokenUseCase: GetFCMTokenUseCase,
    private val apiService: ApiService
) :
    UseCase.AsyncProcedure() {
    override fun perform(scope: CoroutineScope, resultBlock: ((Result<Unit>) -> Unit)): Job =
        scope.launchCatching(EmptyCoroutineContext, { outcome ->
            outcome.onFailure { resultBlock(Result.failure<Unit>(it)) }
        }) {
            getFCMTokenUseCase.perform { result ->
                result.onFailure { resultBlock(Result.failure<Unit>(it)) }
                result.onSuccess {
                    // Runs on the IO dispatcher so the network call stays off the caller's
                    // dispatcher.
                    scope.launchCatching(Dispatchers.IO, resultBlock) {
                        apiService.notificationsSubscribe(it)
                    }
                }
            }
        }
}
