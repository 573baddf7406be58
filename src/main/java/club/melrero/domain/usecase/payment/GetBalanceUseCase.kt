/*
 * Loads the current user's balance from the local cache, then from the API, and caches the fresh
 * value. resultBlock is called directly with the cached balance before the request, so callers may
 * get a result twice.
 */
package club.melrero.domain.usecase.payment

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.balance.Balance
import club.melrero.domain.store.db.dao.BalanceDao
import club.melrero.domain.store.preference.AuthSessionStore
import club.melrero.domain.usecase.UseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext

class GetBalanceUseCase @Inject constructor(
    private val apiService: ApiService,
    private val balanceDao: BalanceDao,
    private val store: AuthSessionStore,
) : UseCase.AsyncFunction<Balance>() {

    override fun perform(
        scope: CoroutineScope,
        resultBlock: (Result<Balance>) -> Unit,
    ): Job {
        return scope.launchCatching(EmptyCoroutineContext, resultBlock) {
            val userId = store.currentUserId
            // A null user id becomes an empty key for both the cache read and the cache write.
            val local = balanceDao.getItemByUserId(userId.orEmpty())
            local?.let { resultBlock(Result.success(local)) }
            val result = apiService.getUserBalance()
            // The cache write runs in its own IO coroutine, so the result isn't delayed and write
            // errors are swallowed.
            scope.launch(Dispatchers.IO) {
                runCatching {
                    result.data?.also { balance ->
                        balanceDao.replace(balance.copy(userId = userId.orEmpty()))
                    }
                }
            }
            // Null API data yields a default Balance and caches nothing.
            result.data ?: Balance()
        }
    }
}
