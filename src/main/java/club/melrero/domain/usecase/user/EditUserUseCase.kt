/*
 * Sends edited user fields to the API as a key-to-value map, returns the updated user and also
 * stores that user in the local database.
 */
package club.melrero.domain.usecase.user

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.user.User
import club.melrero.domain.store.db.dao.UserDao
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditUserUseCase @Inject constructor(
    private val apiService: ApiService,
    private val userDao: UserDao
): UseCase.AsyncFunction1<Map<String, String>, User>() {

    override fun perform(
        scope: CoroutineScope,
        params: Map<String, String>,
        resultBlock: (Result<User>) -> Unit
    ): Job = scope.launchCatching(resultBlock = resultBlock) {
        val response = apiService.editUser(params)
        // Cache the updated user in the background
        scope.launch(Dispatchers.IO) { response.data?.let { userDao.replace(it) } }
        // A response without a user gives a default User() instead of null.
        response.data ?: User()
    }
}
