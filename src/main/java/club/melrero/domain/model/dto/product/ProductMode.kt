/*
 * Kinds of a product's view, parsed from discount or attached_article.
 */
package club.melrero.domain.model.dto.product

import com.google.gson.annotations.SerializedName

enum class ProductMode {
    @SerializedName("discount") DISCOUNT,
    @SerializedName("attached_article") ATTACHED_ARTICLE
}
