/*
 * Fetches the discount for one product from the API, sending the product id along with what
 * context.installedTaxiApps() reports. The outcome is passed to resultBlock through launchCatching
 * in the caller's scope.
 */
package club.melrero.domain.usecase.product

import android.content.Context
import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.discount.Discount
import club.melrero.domain.usecase.UseCase
import club.melrero.other.installedTaxiApps
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext

class GetDiscountUseCase @Inject constructor(
    private val apiService: ApiService,
    @ApplicationContext private val context: Context,
) : UseCase.AsyncFunction1<String, Discount>() {

    /** Получить скидку [productId] **/
    override fun perform(scope: CoroutineScope, productId: String, resultBlock: (Result<Discount>) -> Unit): Job {
        return scope.launchCatching(EmptyCoroutineContext, resultBlock = resultBlock) {
            // A response without data still counts as success and yields a default Discount()
            // rather than null.
            apiService.getDiscount(productId, context.installedTaxiApps()).data ?: Discount()
        }
    }

}
