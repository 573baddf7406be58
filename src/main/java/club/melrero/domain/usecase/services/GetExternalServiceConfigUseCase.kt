/*
 * Fetches one external service's configuration by id on the caller's scope and hands it to
 * resultBlock as a Result; the returned Job lets the caller cancel the request.
 */
package club.melrero.domain.usecase.services

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.auth.ExternalServiceConfig
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class GetExternalServiceConfigUseCase @Inject constructor(
    private val apiService: ApiService
): UseCase.AsyncFunction1<String, ExternalServiceConfig?>() {

    override fun perform(
        scope: CoroutineScope,
        serviceId: String,
        resultBlock: (Result<ExternalServiceConfig?>) -> Unit
    ): Job = scope.launchCatching(resultBlock = resultBlock) {
        // A response without data gives a null config, which is passed on as is rather than
        // replaced.
        apiService.getExternalServicesConfig(serviceId).data
    }
}
