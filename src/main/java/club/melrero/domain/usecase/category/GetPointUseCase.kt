/*
 * Fetches a single point by its id and hands it to resultBlock.
 */
package club.melrero.domain.usecase.category

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.category.Point
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class GetPointUseCase @Inject constructor(
    private val apiService: ApiService
) : UseCase.AsyncFunction1<String, Point>() {
    override fun perform(
        scope: CoroutineScope,
        pointId: String,
        resultBlock: (Result<Point>) -> Unit
    ): Job = scope.launchCatching(
        EmptyCoroutineContext,
        block = {
            apiService.getPoint(pointId).data ?: Point()
        },
        resultBlock = resultBlock
    )
}
