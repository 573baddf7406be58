/*
 * Error body shape parsed by getHttpErrorMessage, which reads only the first entry.
 */
package club.melrero.domain.model.api.error

import com.google.gson.annotations.SerializedName

data class HttpError(
    @SerializedName("errors")
    val errors: MutableList<ErrorItem> = mutableListOf()
)
