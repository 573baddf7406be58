/*
 * Adds a verified field of the given type for the user through the API, with an optional code, and
 * reports to resultBlock only whether the call succeeded.
 */
package club.melrero.domain.usecase.user

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.user.FieldType
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class AddVerifiedFieldUseCase @Inject constructor(
    private val apiService: ApiService,
) : UseCase.AsyncProcedure3<FieldType, String, String?>() {

    override fun perform(
        scope: CoroutineScope,
        type: FieldType,
        value: String,
        code: String?,
        resultBlock: (Result<Unit>) -> Unit
    ): Job = scope.launchCatching(resultBlock = resultBlock) {
        // The API gets type.field rather than the FieldType object, and a null code is passed
        // through unchanged.
        apiService.addVerifyField(
            type.field,
            value,
            code,
        )
    }
}
