/*
 * Loads the signed-in user, either from the API or from the local userDao cache, and then tags
 * analytics with the user's id and status name. The remote path is taken when the "current-user"
 * entry is expired under a five-minute window, or when the caller forces it, and only while the
 * network is available. fetchRemoteData returns the API payload at once and writes it to userDao
 * in a separate IO coroutine on the caller's scope.
 */
package club.melrero.domain.usecase.user

import android.content.Context
import club.melrero.base.isNetworkAvailable
import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.user.User
import club.melrero.domain.store.db.dao.UserDao
import club.melrero.domain.store.preference.AuthSessionStore
import club.melrero.domain.usecase.UseCase
import club.melrero.other.UpdateRequestManager
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GetUserUseCase @Inject constructor (private val apiService: ApiService,
                                          private val userDao: UserDao,
                                          private val authSessionStore: AuthSessionStore,
                                          private val updateRequestManager: UpdateRequestManager,
                                          @ApplicationContext private val context: Context): UseCase.AsyncFunction1<Boolean, User>() {

    override fun perform(scope: CoroutineScope, isRequiredRemote: Boolean, resultBlock: (Result<User>) -> Unit): Job {
        return scope.launchCatching(EmptyCoroutineContext, resultBlock = resultBlock) {
            // Being offline sends even a forced request to the local lookup; otherwise a stale
            // entry or isRequiredRemote alone picks the remote fetch.
            val data = if ((updateRequestManager.isExpired("current-user", TimeUnit.MINUTES.toMillis(5)) || isRequiredRemote )
                    && context.isNetworkAvailable) {
                    // The timestamp is written before the request runs, so it stays updated even
                    // when fetchRemoteData throws.
                    val editor = updateRequestManager.preference.edit()
                    editor.putLong("current-user", Calendar.getInstance().timeInMillis)
                    editor.apply()
                    fetchRemoteData(scope)
                } else {
                    // A missing local user falls back to the remote source
                    userDao.getItemById(authSessionStore.currentUserId ?: "")
                     ?: fetchRemoteData(scope)
                }

            // Runs after either branch, so a default User from a null payload also reaches
            // analytics.
            val fbAnalytics = FirebaseAnalytics.getInstance(context)
            fbAnalytics.setUserId(data.id)
            // The level property is set only when the status name is non-null.
            if(data.status?.name != null) fbAnalytics.setUserProperty("level", data.status?.name)
            return@launchCatching data
        }
    }

    private suspend fun fetchRemoteData(coroutineScope: CoroutineScope): User {
        val response = apiService.getUser()
        // The cache write is launched in the caller's scope and is not awaited, so the user is
        // returned before it is stored.
        coroutineScope.launch(Dispatchers.IO) {
            try {
                val user = response.data
                if(user != null){
                    userDao.replace(user)
                }
            } catch (e: Throwable) {}
        }
        // A null payload yields a default User, which is never cached because the write skips
        // null.
        return response.data ?: User()
    }
}
