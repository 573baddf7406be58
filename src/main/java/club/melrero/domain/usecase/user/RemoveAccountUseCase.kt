/*
 * Deletes the current account through the API and reports only success or failure, carrying no
 * value, to resultBlock.
 */
package club.melrero.domain.usecase.user

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class RemoveAccountUseCase @Inject constructor(private val apiService: ApiService) : UseCase.AsyncProcedure() {

    override fun perform(scope: CoroutineScope, resultBlock: (Result<Unit>) -> Unit): Job {
        // Unlike GetUserUseCase, this passes no explicit coroutine context.
        return scope.launchCatching(resultBlock = resultBlock) {
            apiService.deleteAccount()
            return@launchCatching
        }
    }
}
