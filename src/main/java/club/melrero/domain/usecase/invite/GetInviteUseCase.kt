/*
 * Fetches the current invite from the API by launching work through launchCatching in the caller's
 * scope, which also takes resultBlock.
 */
package club.melrero.domain.usecase.invite

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.invite.Invite
import club.melrero.domain.usecase.UseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext

class GetInviteUseCase @Inject constructor(
    private val apiService: ApiService,
) : UseCase.AsyncFunction<Invite>() {

    override fun perform(
        scope: CoroutineScope,
        resultBlock: (Result<Invite>) -> Unit,
    ): Job {
        return scope.launchCatching(EmptyCoroutineContext, resultBlock) {
            val result = apiService.getInvite()
            // Null data in the response is turned into a default Invite rather than a failure.
            result.data ?: Invite()
        }
    }
}
