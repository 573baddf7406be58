/*
 * Turns a Throwable from network or upload calls into an ErrorViewEvent passed to a caller's
 * callback. handleErrorEvent picks a branch by exception type. Upload and HTTP failures have their
 * error body parsed by getHttpErrorMessage into a message, which is sent with the status code.
 * Socket and host failures become one connection event, and anything else forwards its raw
 * message. getHttpErrorMessage expects an errors list in the JSON body and falls back to a
 * code-prefixed default text. No state is kept between calls.
 */
package club.melrero.domain.model.api.error

import club.melrero.base.ErrorHttpEvent
import club.melrero.base.ErrorInternetConnectionEvent
import club.melrero.base.ErrorMessageEvent
import club.melrero.base.ErrorViewEvent
import club.melrero.base.Text
import club.melrero.base.logE

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader

import java.io.StringReader
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import net.gotev.uploadservice.exceptions.UploadError

import retrofit2.HttpException

/**
 * Prefixed with the status code, e.g. "500: Server error. Try again later".
 */
private const val DEFAULT_HTTP_ERROR_MESSAGE = "Server error. Try again later"

object ErrorHelper {

    /**
     * Each non-null throwable triggers exactly one event and then a log line; a null throwable
     * does nothing.
     */
    fun handleErrorEvent(throwable: Throwable?, action: (ErrorViewEvent) -> Unit) {
        throwable?.let {
            when (throwable) {
                is UploadError -> errorUploadFile(throwable, action)
                is HttpException -> httpException(throwable, action)
                is UnknownHostException -> errorInternetConnection(action)
                is SocketTimeoutException -> errorInternetConnection(action)
                is ConnectException -> errorInternetConnection(action)
                is SocketException -> errorInternetConnection(action)
                else -> {
                    action.invoke(ErrorMessageEvent(Text.String(throwable.message ?: "")))
                }
            }

            logE("Handle error: ${throwable.message}")
        }
    }

    //Need check for upload file lib
    fun hasHttpCode(throwable: Throwable, code: Int): Boolean {
        // UploadError holds its status in serverResponse, so it needs its own check; every other
        // type gives false.
        return if (throwable is UploadError) throwable.serverResponse.code == code
        else throwable is HttpException && throwable.code() == code
    }

    /**
     * Passes the error message of an Http Exception to the callback
     */
    fun handleHttpErrorMessage(throwable: Throwable, callback: (Text) -> Unit) {
        if (throwable is HttpException) {
            // OkHttp error bodies can be read only once, so this call consumes the body.
            val responseBody = throwable.response()?.errorBody()?.string()
            callback(getHttpErrorMessage(responseBody, throwable.code()))
        }
    }

    private fun errorUploadFile(throwable: UploadError, action: (ErrorViewEvent) -> Unit) {
        // Kotlin decodes these body bytes as UTF-8.
        val serverResponse = String(throwable.serverResponse.body)
        val message = getHttpErrorMessage(serverResponse, throwable.serverResponse.code)
        action.invoke(ErrorHttpEvent(message, throwable.serverResponse.code))
    }

    private fun errorInternetConnection(action: (ErrorViewEvent) -> Unit) {
        action.invoke(ErrorInternetConnectionEvent)
    }

    private fun httpException(throwable: HttpException, action: (ErrorViewEvent) -> Unit) {
        val responseBody = throwable.response()?.errorBody()?.string()
        val message = getHttpErrorMessage(responseBody, throwable.code())
        action.invoke(ErrorHttpEvent(message, throwable.code()))
    }

    private fun getHttpErrorMessage(response: String?, code: Int): Text {
        return try {
            val gson = Gson()
            // A null body makes StringReader throw, which lands in the catch; lenient mode accepts
            // loosely formed JSON.
            val json = JsonReader(StringReader(response?.trim()))
            json.isLenient = true
            val responseData = gson.fromJson<HttpError>(json, object : TypeToken<HttpError>() {}.type)
            val errorItem = responseData.errors.firstOrNull()
            // E.g. {"errors":[{"message":"Taken"}]} gives "Taken"; an empty list with code 409
            // gives "409: Server error. Try again later".
            val message = errorItem?.message ?: "${code}: $DEFAULT_HTTP_ERROR_MESSAGE"
            Text.String(message)
        } catch (ex: Exception) {
            Text.String("${code}: $DEFAULT_HTTP_ERROR_MESSAGE")
        }
    }
}
