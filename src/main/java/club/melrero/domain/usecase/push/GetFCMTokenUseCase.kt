/*
 * Reads the stored push token, using an empty string when none is stored, either as a return value
 * or through a success callback invoked right away.
 */
package club.melrero.domain.usecase.push

import club.melrero.domain.store.preference.AuthSessionStore
import javax.inject.Inject

class GetFCMTokenUseCase @Inject constructor(private val authSessionStore: AuthSessionStore) {
    fun perform(resultBlock: (Result<String>) -> Unit) {
        resultBlock.invoke(Result.success(authSessionStore.fcmToken ?: ""))
    }

    fun perform(): String {
        return authSessionStore.fcmToken ?: ""
    }
}
