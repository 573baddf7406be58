/*
 * Fetches the app whitelist from the API, stores in the session whether any listed package is
 * installed, and passes the list to SendInstalledAppsUseCase, whose outcome is only logged. The
 * whitelist itself is the result.
 */
package club.melrero.domain.usecase.apps

import android.content.Context
import club.melrero.base.launchCatching
import club.melrero.base.logI
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.discount.AppPackage
import club.melrero.domain.store.preference.AuthSessionStore
import club.melrero.domain.usecase.UseCase
import club.melrero.other.hasAppFromList
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class RefreshTaxiAppsUseCase @Inject constructor(
    private val apiService: ApiService,
    private val store: AuthSessionStore,
    private val sendInstalledAppsUseCase: SendInstalledAppsUseCase,
    @ApplicationContext private val context: Context,
) : UseCase.AsyncFunction<List<AppPackage>>() {

    /**
     * Null data counts as empty: isTaxiDriver then keeps its old value, nothing is sent, and an
     * empty list is returned.
     */
    override fun perform(
        scope: CoroutineScope,
        resultBlock: (Result<List<AppPackage>>) -> Unit
    ): Job = scope.launchCatching(block = {
        val data = apiService.getWhiteListApps().data ?: arrayListOf()
        if (data.isNotEmpty()) {
            // check is user has taxi app from list
            val packages = data.map { appPackage -> appPackage.packageName }
            // Only the package names are compared here; the send step gets the full AppPackage
            // objects.
            store.isTaxiDriver = context.hasAppFromList(packages)
            logI("User is taxi driver: ${store.isTaxiDriver}. After refresh app packages")

            // update list user packages
            sendInstalledAppsUseCase.perform(scope, data) {
                // The send uses the same scope and its Job is not joined, so the whitelist is
                // returned without waiting for it.
                if (it.isSuccess) logI("APP SEND SUCCESS")
                it.exceptionOrNull()?.let { err -> logI("APP SEND FAIL ${err.localizedMessage}")}
            }
        }
        logI("White list app packages size: ${data.size}")
        data
    }, resultBlock = resultBlock)
}
