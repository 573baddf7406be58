/*
 * Tells the API that one article has been read, inside launchCatching in the caller's scope. The
 * block yields no data, so resultBlock reports only success or failure.
 */
package club.melrero.domain.usecase.article

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.usecase.UseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import javax.inject.Inject

class MarkReadArticleUseCase @Inject constructor(
    private val apiService: ApiService
) : UseCase.AsyncProcedure1<String>() {

    override fun perform(scope: CoroutineScope, articleId: String, resultBlock: (Result<Unit>) -> Unit): Job =
        scope.launchCatching(resultBlock = resultBlock) {
            apiService.getArticleMarkRead(articleId)
            // The call's response is dropped; returning Unit makes the block's value match
            // Result<Unit>.
            Unit
        }
}
