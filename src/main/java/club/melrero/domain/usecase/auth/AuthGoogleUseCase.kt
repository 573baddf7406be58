/*
 * The referral lookup, the Google sign-in request and the session write run in that order inside
 * one launchCatching block in the caller's scope.
 */
package club.melrero.domain.usecase.auth

import club.melrero.base.launchCatching
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.model.dto.auth.Auth
import club.melrero.domain.usecase.UseCase
import club.melrero.domain.usecase.invite.GetReceivedDeepLinkUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import javax.inject.Inject

/**
 * Signs in with a Google ID token and stores the session before the result is delivered.
 */
class AuthGoogleUseCase @Inject constructor(
    private val apiService: ApiService,
    private val setAuthorizationDataUseCase: SetAuthorizationDataUseCase,
    private val getReceivedDeepLinkUseCase: GetReceivedDeepLinkUseCase
) : UseCase.AsyncFunction1<String, Auth>() {

    override fun perform(scope: CoroutineScope, tokenId: String, resultBlock: (Result<Auth>) -> Unit): Job =
        scope.launchCatching(resultBlock = resultBlock) {
            // A stored invite link, if there is one, goes along as the referral; a failed lookup
            // sends null instead of failing the sign-in.
            val referralLink = getReceivedDeepLinkUseCase.perform().getOrNull()
            // When the response carries no data, an empty Auth, with a null token and a null user,
            // is stored and returned.
            val auth = apiService.authGoogle(tokenId, referralLink).data ?: Auth()
            // join suspends until the session is written, so the caller never receives the Auth
            // before it is stored; the write is launched in the same caller scope.
            setAuthorizationDataUseCase.perform(scope, auth).join()
            auth
        }
}
