/*
 * Looks up the vendors for a category, using the vendor list carried in the category's product
 * response.
 */
package club.melrero.domain.usecase.category

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.product.Vendor
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class GetCategoryVendorsUseCase @Inject constructor(
    private val apiService: ApiService
) : UseCase.AsyncFunction1<String, List<Vendor>>() {
    override fun perform(
        scope: CoroutineScope,
        categoryId: String,
        resultBlock: (Result<List<Vendor>>) -> Unit
    ): Job = scope.launchCatching(
        EmptyCoroutineContext,
        block = {
            apiService.getCategoryProducts(categoryId, 0 , 100).data?.vendors ?: emptyList()
        },
        resultBlock = resultBlock
    )
}
