package club.melrero.domain.model.dto.balance

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import club.melrero.domain.store.db.Table
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Gson fills fields from JSON keys "balance" and "savings"; userId has no JSON key and gets a
 * random UUID unless set.
 */
@Entity(tableName = Table.Balance.NAME)
data class Balance(
    @PrimaryKey
    @ColumnInfo(name = Table.Balance.Field.USER_ID)
    var userId: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = Table.Balance.Field.ID)
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("balance")
    var money: Money? = null,
    @SerializedName("savings")
    var savings: Savings? = null,
)
