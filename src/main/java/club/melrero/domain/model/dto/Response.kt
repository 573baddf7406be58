/*
 * Envelope of a data payload and Meta, both null when absent.
 */
package club.melrero.domain.model.dto

import com.google.gson.annotations.SerializedName

class Response<T> {
    @SerializedName("data")
    var data: T? = null

    @SerializedName("meta")
    var meta: Meta? = null
}
