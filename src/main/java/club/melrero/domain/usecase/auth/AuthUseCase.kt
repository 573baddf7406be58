/*
 * The referral lookup, the sign-in request and the session write run in that order inside one
 * launchCatching block in the caller's scope, and resultBlock receives the Auth or the failure.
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
 * Signs in with a phone or an email. Without a code the server sends one and answers 449 (a
 * failure here); with the right code the session is stored before the result is delivered. The
 * stored invite link goes along as the referral link.
 */
class AuthUseCase @Inject constructor(
    private val apiService: ApiService,
    private val setAuthorizationDataUseCase: SetAuthorizationDataUseCase,
    private val getReceivedDeepLinkUseCase: GetReceivedDeepLinkUseCase
) : UseCase.AsyncFunction3<String?, String?, String?, Auth>() {

    override fun perform(
        scope: CoroutineScope,
        phone: String?,
        email: String?,
        code: String?,
        resultBlock: (Result<Auth>) -> Unit
    ): Job = scope.launchCatching(resultBlock = resultBlock) {
        // A failed lookup of the invite link gives a null referral rather than a failed sign-in.
        val referralLink = getReceivedDeepLinkUseCase.perform().getOrNull()
        // A null phone, email or code is sent as an empty string. Note that auth takes the email
        // first, while perform takes the phone first. When the response has no data, an empty Auth
        // is used.
        val auth = apiService.auth(email.orEmpty(), phone.orEmpty(), code.orEmpty(), referralLink).data ?: Auth()
        // A 449 answer ends the block before this line, so no session is written for a code
        // request; join makes the caller wait for the stored session.
        setAuthorizationDataUseCase.perform(scope, auth).join()
        auth
    }
}
