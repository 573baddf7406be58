/*
 * Gson maps the lowercase API strings onto the Status and Type constants through @SerializedName,
 * and a string that matches no constant leaves that field null. message holds the server's text
 * about the connection.
 */
package club.melrero.domain.model.dto.auth

import com.google.gson.annotations.SerializedName

/**
 * How an external service connects (type) and where its connection stands (status).
 */
data class Connection(
    @SerializedName("status") val status: Status? = null,
    @SerializedName("type") val type: Type? = null,
    @SerializedName("message") val message: String? = null
) {
    enum class Status {
        @SerializedName("connected") CONNECTED,
        @SerializedName("pending") PENDING,
        @SerializedName("not_connected") NOT_CONNECTED,
        @SerializedName("error") ERROR
    }

    enum class Type {
        @SerializedName("manual") MANUAL,
        @SerializedName("oauth") OAUTH
    }
}
