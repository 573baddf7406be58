/*
 * Asks the API to request one external service by id and reports to resultBlock only whether the
 * call succeeded.
 */
package club.melrero.domain.usecase.services

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class RequestExternalServiceUseCase @Inject constructor(
    private val apiService: ApiService
): UseCase.AsyncProcedure1<String>() {

    override fun perform(
        scope: CoroutineScope,
        serviceId: String,
        resultBlock: (Result<Unit>) -> Unit
    ): Job = scope.launchCatching(resultBlock = resultBlock) {
        // Nothing is read from this call, so the Unit result carries no payload.
        apiService.getExternalServiceRequest(serviceId)
    }
}
