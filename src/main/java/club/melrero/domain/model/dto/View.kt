/*
 * Pairs a generic mode value with string attributes, which default to an empty map.
 */
package club.melrero.domain.model.dto

import com.google.gson.annotations.SerializedName

data class View<T>(
    @SerializedName("mode")
    val mode: T? = null,
    @SerializedName("attributes")
    val attributes: Map<String, String> = hashMapOf()
)
