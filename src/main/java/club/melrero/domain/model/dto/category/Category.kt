/*
 * Serves as both a Gson-read API object and a Room row keyed by id. The id gets a random UUID when
 * neither JSON nor the caller sets it. Every other field may be null, except isSelected, which has
 * no JSON key and so starts false unless code sets it.
 */
package club.melrero.domain.model.dto.category

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import club.melrero.domain.model.dto.View
import club.melrero.domain.store.db.Table
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * The field order is stored in the column "category_order" but read from the JSON key "order". The
 * other fields keep Room's default column names.
 */
@Entity(tableName = Table.Category.NAME)
data class Category(
    @PrimaryKey
    @ColumnInfo(name = Table.Category.Field.ID)
    @SerializedName("id")
    var id: String = UUID.randomUUID().toString(),

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("badge")
    var badge: String? = null,

    @SerializedName("view")
    var view: View<CategoryMode>? = null,

    @SerializedName("unread_count")
    var unreadCount: Int? = null,

    @SerializedName("locations_count")
    val locationsCount: Int? = null,

    @ColumnInfo(name = "category_order")
    @SerializedName("order")
    var order: Int? = null,

    var isSelected: Boolean = false
)
