/*
 * Loads the list of external services on the caller's scope and hands it to resultBlock as a
 * Result.
 */
package club.melrero.domain.usecase.services

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.auth.ExternalService
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class GetExternalServicesUseCase @Inject constructor(
    private val apiService: ApiService
    ) : UseCase.AsyncFunction<List<ExternalService>>() {

        override fun perform(
            scope: CoroutineScope,
            resultBlock: (Result<List<ExternalService>>) -> Unit
        ): Job = scope.launchCatching(resultBlock = resultBlock) {
            // A response with no data becomes an empty list, so a successful result never holds a
            // null list.
            apiService.getExternalServices().data ?: emptyList()
        }
}
