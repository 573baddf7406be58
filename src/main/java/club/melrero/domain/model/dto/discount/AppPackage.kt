/*
 * Gson-mapped pair of an optional id and a name read from the JSON key package.
 */
package club.melrero.domain.model.dto.discount

import com.google.gson.annotations.SerializedName

data class AppPackage(@SerializedName("id")
                      val id: String?,
                      @SerializedName("package")
                      val packageName: String)
