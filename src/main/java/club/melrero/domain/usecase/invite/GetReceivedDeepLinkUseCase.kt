/*
 * Returns the deep link held in the auth session store, possibly null, wrapped in a success
 * Result; SetReceivedDeepLinkUseCase writes it.
 */
package club.melrero.domain.usecase.invite

import club.melrero.domain.store.preference.AuthSessionStore
import club.melrero.domain.usecase.UseCase
import javax.inject.Inject

class GetReceivedDeepLinkUseCase @Inject constructor(
    private val authSessionStore: AuthSessionStore
) : UseCase.Function<String?>() {

    override fun perform(): Result<String?> {
        return Result.success(authSessionStore.receivedDeepLink)
    }
}
