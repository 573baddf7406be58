/*
 * Filters the given app list down to the apps installed on this device and posts their ids to the
 * API, yielding no value.
 */
package club.melrero.domain.usecase.apps

import android.content.Context
import club.melrero.base.launchCatching
import club.melrero.base.logI
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.discount.AppPackage
import club.melrero.domain.usecase.UseCase
import club.melrero.other.installedAppsFromList
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class SendInstalledAppsUseCase @Inject constructor(
    private val apiService: ApiService,
    @ApplicationContext private val context: Context,
) : UseCase.AsyncProcedure1<List<AppPackage>>() {

    override fun perform(
        scope: CoroutineScope,
        apps: List<AppPackage>,
        resultBlock: (Result<Unit>) -> Unit
    ): Job = scope.launchCatching(block = {
        val installed = context.installedAppsFromList(apps)
        if (installed.isNotEmpty()) {
            // A null id is sent as an empty string rather than dropped, so the list keeps one
            // entry per installed app; when none are installed no request is made.
            apiService.sendInstalledApps(installed.map { it.id ?: "" })
        }
        logI("Installed ${installed.size} apps from list.")
    }, resultBlock = resultBlock)
}
