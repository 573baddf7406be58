/*
 * Gson reads the strings "internal" and "web" into these constants, which serve as Category.view's
 * type argument.
 */
package club.melrero.domain.model.dto.category

import com.google.gson.annotations.SerializedName

enum class CategoryMode {
    @SerializedName("internal")
    INTERNAL,
    @SerializedName("web")
    WEB,
}
