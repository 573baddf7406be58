/*
 * Tests two edges of the HTTP layer: the OkHttp client from ApiModule with AuthInterceptor against
 * a MockWebServer, and ErrorHelper's mapping of failures to the ErrorViewEvent values the screens
 * receive. The first test sends three requests while changing the stored token, then reads them
 * back in the order they were sent. The second test builds exceptions by hand and captures the
 * event that handleErrorEvent passes to its callback.
 */
package club.melrero.domain.api

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import club.melrero.base.ErrorHttpEvent
import club.melrero.base.ErrorInternetConnectionEvent
import club.melrero.base.ErrorMessageEvent
import club.melrero.base.ErrorViewEvent
import club.melrero.base.Text
import club.melrero.di.ApiModule
import club.melrero.di.AppModule
import club.melrero.domain.model.api.AuthHeaders
import club.melrero.domain.model.api.AuthInterceptor
import club.melrero.domain.model.api.error.ErrorHelper
import club.melrero.domain.store.preference.AuthSessionStore
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class ApiErrorsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun interceptorSendsTheBearerTokenOnlyWhileOneIsStored() {
        val store = AuthSessionStore(AppModule().provideSharedPreferences(context as Application))
        val client = ApiModule().provideOkHttpClient(AuthInterceptor(AuthHeaders(store)))
        MockWebServer().use { server ->
            repeat(3) { server.enqueue(MockResponse()) }
            val request = Request.Builder().url(server.url("api/user")).build()

            // The three calls run with no token, then with "secret", then with an empty string.
            // Each response is closed so its connection is released before the next call.
            client.newCall(request).execute().close()
            store.authToken = "secret"
            client.newCall(request).execute().close()
            store.authToken = ""
            client.newCall(request).execute().close()

            // takeRequest returns requests in arrival order, so this one is the call made before
            // any token was stored. The Platform header is still expected on it.
            val withoutToken = server.takeRequest()
            assertNull(withoutToken.getHeader("Authorization"))
            assertEquals("android", withoutToken.getHeader("Platform"))
            assertEquals("Bearer secret", server.takeRequest().getHeader("Authorization"))
            // An empty stored token is treated the same as no token: no Authorization header is
            // sent.
            assertNull(server.takeRequest().getHeader("Authorization"))
        }
    }

    @Test
    fun errorsBecomeTheEventsTheScreensHandle() {
        // eventOf relies on handleErrorEvent calling the callback before it returns. Otherwise
        // event stays null and the !! fails the test.
        fun eventOf(error: Throwable): ErrorViewEvent {
            var event: ErrorViewEvent? = null
            ErrorHelper.handleErrorEvent(error) { event = it }
            return event!!
        }
        fun httpError(code: Int, body: String) =
            HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

        // For a 422 whose JSON body has an errors array, the entry's message becomes the event
        // text, and the status code is kept next to it.
        assertEquals(
            ErrorHttpEvent(Text.String("Wrong code"), 422),
            eventOf(httpError(422, """{"errors":[{"name":"code","message":"Wrong code"}]}"""))
        )
        // A body that is not JSON falls back to a generic text that starts with the status code,
        // here 500.
        assertEquals(
            ErrorHttpEvent(Text.String("500: Server error. Try again later"), 500),
            eventOf(httpError(500, "<html>oops</html>"))
        )
        // An UnknownHostException maps to the connection event, which carries no text. Any other
        // exception becomes a message event holding its own message.
        assertEquals(ErrorInternetConnectionEvent, eventOf(UnknownHostException("app.example")))
        assertEquals(ErrorMessageEvent(Text.String("boom")), eventOf(IllegalStateException("boom")))
        // hasHttpCode is true when the exception's status equals the code asked for, here 409
        // against 409.
        assertEquals(true, ErrorHelper.hasHttpCode(httpError(409, "{}"), 409))
    }
}
