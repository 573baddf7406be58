/*
 * Loads a single product by id from the API and passes it to resultBlock through launchCatching in
 * the given scope.
 */
package club.melrero.domain.usecase.product

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.product.Product
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext

class GetProductUseCase @Inject constructor(private val apiService: ApiService) : UseCase.AsyncFunction1<String, Product>() {

    /** Получить товар [productId] **/
    override fun perform(scope: CoroutineScope, productId: String, resultBlock: (Result<Product>) -> Unit): Job {
        return scope.launchCatching(EmptyCoroutineContext, resultBlock = resultBlock) {
            // Missing data becomes a default Product() instead of a failure.
            apiService.getProduct(productId).data ?: Product()
        }
    }

}
