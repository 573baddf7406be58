/*
 * Returns the category list from either the server or the local CategoryDao cache. perform makes
 * the choice, and fetchRemoteList does every server request. The choice rests on a shared
 * preference timestamp under the key "categories", and perform rewrites that timestamp just before
 * a remote fetch from its first branch.
 */
package club.melrero.domain.usecase.category

import android.content.Context
import club.melrero.base.isNetworkAvailable
import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.category.Category
import club.melrero.domain.store.db.dao.CategoryDao
import club.melrero.domain.usecase.UseCase
import club.melrero.other.UpdateRequestManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GetCategoriesUseCase @Inject constructor(
    private val apiService: ApiService,
    private val updateRequestManager: UpdateRequestManager,
    private val categoryDao: CategoryDao,
    @ApplicationContext private val context: Context
) : UseCase.AsyncFunction1<Boolean, List<Category>>() {
    override fun perform(
        scope: CoroutineScope,
        isRequiredRemote: Boolean,
        resultBlock: (Result<List<Category>>) -> Unit
    ): Job = scope.launchCatching(EmptyCoroutineContext, block = {
        val connectionAvailable = context.isNetworkAvailable
        if ((updateRequestManager.isExpired("categories", TimeUnit.MINUTES.toMillis(1)) || isRequiredRemote) && connectionAvailable) {
            // Remember when the categories were last requested from the server
            val editor = updateRequestManager.preference.edit()
            // The timestamp is saved before the request is made, so a failed fetch still counts as
            // fresh, and calls within the next minute read the cache.
            editor.putLong("categories", Calendar.getInstance().timeInMillis)
            editor.apply()
            fetchRemoteList(scope)
        } else {
            // When offline, a forced remote request also lands here and is served from the cache.
            val localList = categoryDao.getList()
            // An empty local cache falls back to the server
            if (localList is ArrayList<*> && localList.isEmpty()) {
                fetchRemoteList(scope)
            } else {
                // A null list from the DAO is not an ArrayList, so it gives an empty result
                // instead of a server fetch.
                localList.orEmpty()
            }
        }
    }, resultBlock = resultBlock)

    private suspend fun fetchRemoteList(scope: CoroutineScope): List<Category> {
        // Only page 0 with limit 100 is requested, and a missing data field becomes an empty list.
        val list = apiService.getCategories(0, 100).data ?: emptyList()
        // The cache write runs on IO in the caller's scope, so the list returns without waiting
        // for it, and runCatching drops any error from the write.
        scope.launch(Dispatchers.IO) {
            runCatching {
                categoryDao.replace(list)
            }
        }
        return list
    }
}
