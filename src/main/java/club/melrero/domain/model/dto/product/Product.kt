package club.melrero.domain.model.dto.product

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import club.melrero.domain.model.dto.View
import club.melrero.domain.model.dto.category.Category
import club.melrero.domain.store.db.Table
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Also the Room row of recently viewed products: state and toDt are the columns ProductDao filters
 * and orders by.
 */
@Entity(tableName = Table.Product.NAME)
data class Product(
    @PrimaryKey
    @ColumnInfo(name = Table.Product.Field.ID)
    @SerializedName("id") var id: String = UUID.randomUUID().toString(),
    @SerializedName("title") var title: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("view") var viewType: View<ProductMode>? = null,
    @SerializedName("price") var price: Price? = null,
    @ColumnInfo(name = Table.Product.Field.IS_FAVORITE)
    @SerializedName("is_favorite") var isFavorite: Boolean? = null,
    @SerializedName("vendor_id") var vendorId: String? = null,
    @SerializedName("vendor") var vendor: Vendor? = null,
    @ColumnInfo(name = Table.Product.Field.CATEGORY_ID)
    @SerializedName("category_id") var categoryId: String? = null,
    @ColumnInfo(name = Table.Product.Field.CATEGORY)
    @SerializedName("category") var category: Category? = null,
    @SerializedName("type_id") var variationId: String? = null,
    @SerializedName("type") var variation: Variation? = null,
    @ColumnInfo(name = "product_state")
    @SerializedName("state") var state: Int = 0,
    @ColumnInfo(name = "product_to_dt")
    @SerializedName("to_dt") var toDt: String? = null
)
