package club.melrero.domain.model.dto.article

import club.melrero.domain.model.dto.category.Category
import club.melrero.domain.model.dto.product.Product
import com.google.gson.annotations.SerializedName

/**
 * description is HTML.
 */
data class Article(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("is_read") val isRead: Boolean? = null,
    @SerializedName("product") val product: Product? = null,
    @SerializedName("category") val category: Category? = null
)
