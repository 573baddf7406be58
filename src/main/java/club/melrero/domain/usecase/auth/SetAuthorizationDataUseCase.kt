/*
 * Saves a login result: it writes the token, authorized flag and user id from Auth into
 * AuthSessionStore. It then upserts the returned user into the database in a separate IO coroutine
 * on the caller's scope.
 */
package club.melrero.domain.usecase.auth

import club.melrero.base.launchCatching
import club.melrero.domain.model.dto.auth.Auth
import club.melrero.domain.store.db.dao.UserDao
import club.melrero.domain.store.preference.AuthSessionStore
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SetAuthorizationDataUseCase @Inject constructor(
    private val authSessionStore: AuthSessionStore,
    private val userDao: UserDao,
) : UseCase.AsyncProcedure1<Auth>() {

    override fun perform(scope: CoroutineScope, auth: Auth, resultBlock: (Result<Unit>) -> Unit): Job {
        return scope.launchCatching(resultBlock = resultBlock) {
            authSessionStore.apply {
                // With a null apiToken, the stored token becomes an empty string and isAuthorized
                // becomes false, but a non-null user's id and row are still saved.
                authToken = auth.apiToken ?: ""
                isAuthorized = auth.apiToken != null
                currentUserId = auth.user?.id
            }
            scope.launch(Dispatchers.IO) {
                auth.user?.let {
                    userDao.upsert(it)
                }
            }
        }
    }
}
