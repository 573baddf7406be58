/*
 * Requests one page of points for a category, filtered by vendor and type ids. The API's full
 * Response wrapper is returned instead of only its data.
 */
package club.melrero.domain.usecase.category

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.Response
import club.melrero.domain.model.dto.category.CategoryPoints
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class GetCategoryPointsUseCase @Inject constructor(
    private val apiService: ApiService
) : UseCase.AsyncFunction6<Boolean, String, List<String>, List<String>, Int, Int, Response<CategoryPoints>>() {
    /**
     * categoryId, vendorsIds, typesIds, page and limit go to the API as given, with no range
     * check. The result, or whatever launchCatching yields on error, goes to resultBlock.
     */
    override fun perform(
        scope: CoroutineScope,
        isRequiredRemote: Boolean,
        categoryId: String,
        vendorsIds: List<String>,
        typesIds: List<String>,
        page: Int,
        limit: Int,
        resultBlock: (Result<Response<CategoryPoints>>) -> Unit
    ): Job = scope.launchCatching(
        EmptyCoroutineContext,
        block = {
            apiService.getCategoryPoints(categoryId, vendorsIds, typesIds, page, limit)
        },
        resultBlock = resultBlock
    )
}
