/*
 * Fetches one article by id from the API.
 */
package club.melrero.domain.usecase.article

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.article.Article
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class GetArticleDetailUseCase @Inject constructor(
    private val apiService: ApiService,
) : UseCase.AsyncFunction1<String, Article>() {

    /**
     * When the response has no data, a default Article() is returned instead of a failure, so
     * callers get an empty article rather than an error for a missing body.
     */
    override fun perform(
        scope: CoroutineScope,
        id: String,
        resultBlock: (Result<Article>) -> Unit
    ): Job = scope.launchCatching(block = {
        apiService.getArticle(id).data ?: Article()
    }, resultBlock = resultBlock)
}
