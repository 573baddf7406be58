package club.melrero.domain.model.dto.user

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import club.melrero.domain.store.db.Table
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Also the Room row of the signed-in user (UserDao).
 */
@Entity(tableName = Table.User.NAME)
data class User(
    @PrimaryKey
    @ColumnInfo(name = Table.User.Field.ID)
    @SerializedName("id") var id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = Table.User.Field.NAME)
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("birthday") var birthday: String? = null,
    @SerializedName("photo") var photoUrl: String? = null,
    @SerializedName("status") var status: Status? = null,
    @SerializedName("contacts") var contacts: Contacts? = null,
    @SerializedName("location") var location: Location? = null
)
