/*
 * Returns the recently viewed products, either from the API or from the local history table. A
 * timestamp stored under the "products-history" key limits remote calls to a ten-minute window
 * unless the caller forces one. Remote results are then copied into the database in the
 * background.
 */
package club.melrero.domain.usecase.product

import android.content.Context
import club.melrero.base.isNetworkAvailable
import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.product.Product
import club.melrero.domain.store.db.dao.ProductDao
import club.melrero.domain.usecase.UseCase
import club.melrero.other.UpdateRequestManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

class GetLatestProductsUseCase @Inject constructor(
    private val apiService: ApiService,
    private val updateRequestManager: UpdateRequestManager,
    private val productDao: ProductDao,
    @ApplicationContext private val context: Context,
) : UseCase.AsyncFunction1<Boolean, List<Product>>() {

    /** Получить последние просмотренные товары **/
    override fun perform(
        scope: CoroutineScope,
        isRequiredRemote: Boolean,
        resultBlock: (Result<List<Product>>) -> Unit,
    ): Job {
        return scope.launchCatching(EmptyCoroutineContext, resultBlock = resultBlock) {

            val deltaTime = TimeUnit.MINUTES.toMillis(10)
            val isUpdate = updateRequestManager.isExpired(
                tag = "products-history",
                time = deltaTime
            )

            // The API is used only when a network is available; offline, even a forced refresh
            // falls back to the database.
            if ((isUpdate || isRequiredRemote) && context.isNetworkAvailable) {
                // The stamp is written before the fetch, under the same tag that isExpired checks,
                // so the next ten-minute window starts now.
                updateRequestManager.preference.edit()
                    .putLong("products-history", Calendar.getInstance().timeInMillis)
                    .apply()
                fetchRemoteList(scope)
            } else {

                /** Read history from DB **/
                val list = productDao.getListHistory()

                // Only an empty ArrayList triggers a remote fetch, even offline. A null result
                // becomes an empty list, and an empty list of any other type is returned as is.
                return@launchCatching if (list is ArrayList && list.isEmpty())
                    fetchRemoteList(scope)
                else list.orEmpty()
            }

        }
    }

    private suspend fun fetchRemoteList(scope: CoroutineScope): List<Product> {

        val lastProducts = apiService.getProductViewHistory().data.orEmpty()

        /** Replace call on DB **/
        scope.launch(Dispatchers.IO) {
            runCatching {
                productDao.replace(lastProducts)
            }
        }

        return lastProducts
    }

}
