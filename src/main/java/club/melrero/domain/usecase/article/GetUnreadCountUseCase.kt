/*
 * The count is computed inside launchCatching in the caller's scope, and resultBlock is the path
 * by which the caller receives the Int.
 */
package club.melrero.domain.usecase.article

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.usecase.UseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import javax.inject.Inject

/**
 * Unread articles over all article categories, as the articles screen counts them.
 */
class GetUnreadCountUseCase @Inject constructor(
    private val apiService: ApiService
) : UseCase.AsyncFunction<Int>() {

    override fun perform(scope: CoroutineScope, resultBlock: (Result<Int>) -> Unit): Job =
        scope.launchCatching(resultBlock = resultBlock) {
            // A missing list counts as empty, and a category without an unreadCount adds 0; for
            // example, categories with 2, null and 3 give 5.
            apiService.getArticleCategories().data.orEmpty().sumOf { it.unreadCount ?: 0 }
        }
}
