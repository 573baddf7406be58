/*
 * Fetches statistics for an optional date range, grouped by the given GroupType, from the API in a
 * coroutine on the caller's scope, and passes the outcome to the result callback.
 */
package club.melrero.domain.usecase.product

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.statistics.GroupType
import club.melrero.domain.model.dto.statistics.Statistics
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class GetStatsUseCase @Inject constructor(private val apiService: ApiService) :
    UseCase.AsyncFunction3<String?, String?, GroupType, Statistics>() {
    override fun perform(
        scope: CoroutineScope,
        dateStart: String?,
        dateEnd: String?,
        group: GroupType,
        resultBlock: ((Result<Statistics>) -> Unit)
    ): Job = scope.launchCatching(EmptyCoroutineContext, resultBlock) {
        // A response whose data is null gives a default Statistics rather than a failure; null
        // dates are passed to the API unchanged.
        apiService.getStatistics(
            dateStart,
            dateEnd,
            null,
            group.params
        ).data ?: Statistics()
    }
}
