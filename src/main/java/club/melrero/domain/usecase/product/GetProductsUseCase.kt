/*
 * Fetches one category's products from the API and maps them to Product models with
 * ProductListMapper. The list is passed to resultBlock through launchCatching.
 */
package club.melrero.domain.usecase.product

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.product.Product
import club.melrero.domain.model.mapper.ProductListMapper
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.EmptyCoroutineContext

class GetProductsUseCase @Inject constructor(private val apiService: ApiService) : UseCase.AsyncFunction2<Boolean, String, List<Product>>() {

    override fun perform(
        scope: CoroutineScope,
        isRequiredRemote: Boolean,
        categoryId: String,
        resultBlock: (Result<List<Product>>) -> Unit,
    ): Job {
        return scope.launchCatching(EmptyCoroutineContext, resultBlock = resultBlock) {

            // Every call passes 0 and 100 after the category id; data may be null and goes to the
            // mapper unchanged.
            val productsList = apiService.getCategoryProducts(categoryId, 0, 100).data

            ProductListMapper().map(productsList)
        }
    }

}
