/*
 * Ends the signed-in session: inside a coroutine started by launchCatching, it clears the
 * authorization flag, token and current user id in AuthSessionStore and calls finishedAuthSession
 * on AuthSessionManager. It then starts a separate IO coroutine in the same scope that deletes
 * cached users, categories and balances.
 */
package club.melrero.domain.usecase.auth

import club.melrero.base.launchCatching
import club.melrero.domain.controller.auth.AuthSessionManager
import club.melrero.domain.store.db.dao.BalanceDao
import club.melrero.domain.store.db.dao.CategoryDao
import club.melrero.domain.store.db.dao.UserDao
import club.melrero.domain.store.preference.AuthSessionStore
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LogoutUseCase @Inject constructor(
    private val store: AuthSessionStore,
    private val userDao: UserDao,
    private val categoryDao: CategoryDao,
    private val balanceDao: BalanceDao,
    private val authSessionManager: AuthSessionManager,
) : UseCase.AsyncProcedure() {

    override fun perform(scope: CoroutineScope, resultBlock: (Result<Unit>) -> Unit): Job {
        return scope.launchCatching(resultBlock = resultBlock) {
            store.isAuthorized = false
            store.authToken = null
            store.currentUserId = null
            authSessionManager.finishedAuthSession()
            // Cached user data is cleared in the background after the session ends
            scope.launch(Dispatchers.IO) {
                // These deletions run in a job launched on the outer scope, not as a child of the
                // job perform returns, so that job can finish before the tables are empty.
                userDao.deleteAll()
                categoryDao.deleteAll()
                balanceDao.deleteAll()
            }
        }
    }
}
