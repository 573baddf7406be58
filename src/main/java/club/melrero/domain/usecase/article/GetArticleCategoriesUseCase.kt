/*
 * Loads the article categories from the API, returning an empty list when the response carries no
 * data.
 */
package club.melrero.domain.usecase.article

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.category.Category
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class GetArticleCategoriesUseCase @Inject constructor(
    private val apiService: ApiService,
) : UseCase.AsyncFunction<List<Category>>() {

    /**
     * Passing EmptyCoroutineContext adds no context elements beyond those of the given scope.
     */
    override fun perform(
        scope: CoroutineScope,
        resultBlock: (Result<List<Category>>) -> Unit
    ): Job = scope.launchCatching(EmptyCoroutineContext, block = {
        apiService.getArticleCategories().data ?: listOf()
    }, resultBlock = resultBlock)
}
