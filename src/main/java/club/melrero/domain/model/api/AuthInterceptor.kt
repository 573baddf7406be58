/*
 * Adds each name/value pair from AuthHeaders to every outgoing request before it continues down
 * the OkHttp chain.
 */
package club.melrero.domain.model.api

import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

/**
 * Puts the session headers (AuthHeaders) on every request.
 */
class AuthInterceptor @Inject constructor(
    private val headers: AuthHeaders
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        // header replaces any value already set under that name, so the pairs from data, read
        // afresh on each request, override same-named headers of the original request.
        headers.data().forEach { (name, value) -> request.header(name, value) }
        return chain.proceed(request.build())
    }
}
