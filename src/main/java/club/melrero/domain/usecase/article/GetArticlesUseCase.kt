/*
 * Requests one page of articles, optionally narrowed to a single category, and returns the whole
 * Response rather than just its data.
 */
package club.melrero.domain.usecase.article

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.Response
import club.melrero.domain.model.dto.article.Article
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Type arguments map in order to categoryId, page and limit. The category is wrapped as a one-item
 * list, so "news" sends ["news"] while null or "" sends []; page and limit pass through unchanged.
 */
class GetArticlesUseCase @Inject constructor(
    private val apiService: ApiService,
) : UseCase.AsyncFunction3<String?, Int, Int, Response<List<Article>>>() {

    /**
     * A null or empty categoryId means no category filter. The vendor filter is always sent
     * empty.
     */
    override fun perform(
        scope: CoroutineScope,
        categoryId: String?,
        page: Int,
        limit: Int,
        resultBlock: (Result<Response<List<Article>>>) -> Unit
    ): Job = scope.launchCatching(EmptyCoroutineContext, block = {
        val categories = if (!categoryId.isNullOrEmpty()) arrayListOf(categoryId) else arrayListOf()
        val vendorIds = arrayListOf<String>()
        apiService.getArticles(categories, vendorIds, page, limit)
    }, resultBlock = resultBlock)
}
