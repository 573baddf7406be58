/*
 * Builds the header map for API requests: fixed content, version, platform, build and language
 * values, plus a bearer token read fresh from AuthSessionStore on each data() call.
 */
package club.melrero.domain.model.api

import club.melrero.domain.store.preference.AuthSessionStore

import java.util.Locale

import javax.inject.Inject

class AuthHeaders @Inject constructor(
    private val auth: AuthSessionStore
) {
    fun data(): Map<String, String> {
        val data = hashMapOf(
            Api.Header.CONTENT_TYPE to "application/json",
            Api.Header.ACCEPT to "application/ideil.dobro.v${Api.VERSION}+json",
            Api.Header.PLATFORM to "android",
            Api.Header.LANGUAGE to language(),
            Api.Header.BUILD_VERSION to "57"
        )
        // A null or empty token leaves Authorization out, so no bare "Bearer " header is produced.
        auth.authToken?.let{ token ->
            if (token.isNotEmpty())
                data[Api.Header.AUTH] = "Bearer $token"
        }
        return data
    }
    private fun language(): String = Locale.getDefault().language
}
