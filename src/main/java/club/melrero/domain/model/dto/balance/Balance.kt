package club.melrero.domain.model.dto.balance

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Gson fills fields from JSON keys "balance" and "savings"; userId has no annotation and gets a
 * random UUID unless set.
 */
data class Balance(
    var userId: String = UUID.randomUUID().toString(),
    @SerializedName("balance")
    var money: Money? = null,
    @SerializedName("savings")
    var savings: Savings? = null,
)
