/*
 * Removes a verified field by its id through the API and reports to resultBlock only whether the
 * call succeeded.
 */
package club.melrero.domain.usecase.user

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class DeleteVerifiedFieldUseCase @Inject constructor(
    private val apiService: ApiService,
) : UseCase.AsyncProcedure1<String>() {

    override fun perform(
        scope: CoroutineScope,
        id: String,
        resultBlock: (Result<Unit>) -> Unit
    ): Job = scope.launchCatching(resultBlock = resultBlock) {
        // Only the id is sent, so the caller does not need the field's type or value.
        apiService.removeVerifyField(
            id,
        )
    }
}
