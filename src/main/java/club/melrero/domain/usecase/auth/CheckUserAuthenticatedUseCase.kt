/*
 * Reports AuthSessionStore's isAuthorized flag synchronously, always wrapped in Result.success, so
 * the outcome is never a failure value.
 */
package club.melrero.domain.usecase.auth

import club.melrero.domain.store.preference.AuthSessionStore
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject

class CheckUserAuthenticatedUseCase @Inject constructor(
    private val authSessionStore: AuthSessionStore
) : UseCase.Function<Boolean>() {

    override fun perform(): Result<Boolean> = Result.success(authSessionStore.isAuthorized)
}
