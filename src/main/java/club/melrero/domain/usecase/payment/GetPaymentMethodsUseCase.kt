/*
 * Fetches the available payment methods from the API through launchCatching in the caller's scope,
 * handing the outcome to resultBlock.
 */
package club.melrero.domain.usecase.payment

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.payment.PaymentMethod
import club.melrero.domain.usecase.UseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext

class GetPaymentMethodsUseCase @Inject constructor(
    private val apiService: ApiService,
) : UseCase.AsyncFunction<List<PaymentMethod>>() {

    override fun perform(
        scope: CoroutineScope,
        resultBlock: (Result<List<PaymentMethod>>) -> Unit,
    ): Job {
        return scope.launchCatching(EmptyCoroutineContext, resultBlock) {
            val result = apiService.getPaymentMethods()
            // Null data becomes an empty list, so callers cannot tell it apart from a server that
            // returned no methods.
            result.data ?: emptyList()
        }
    }
}
