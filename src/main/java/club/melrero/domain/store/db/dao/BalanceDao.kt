/*
 * Room access to the balance table. It adds lookup by the user's id, deletes by id or of all rows,
 * and a transactional replace on top of the generic BaseDao operations.
 */
package club.melrero.domain.store.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import club.melrero.domain.model.dto.balance.Balance

@Dao
interface BalanceDao : BaseDao<Balance> {

    /**
     * Get balance by user id
     */
    @Query(value = "SELECT * FROM balance WHERE balanceuser_id = :userId")
    @Transaction
    suspend fun getItemByUserId(userId: String): Balance?

    /**
     * Delete by id
     */
    @Query(value = "DELETE FROM balance WHERE balance_id = :id")
    suspend fun removeById(id: String)

    /**
     * Delete all balances
     */
    @Query("DELETE FROM balance")
    suspend fun deleteAll()

    /**
     * Replace balance
     */
    @Transaction
    suspend fun replace(item: Balance) {
        // The old row is removed first because insert ignores a key conflict and would otherwise
        // keep the stale row. The transaction undoes this delete if the insert fails.
        delete(item)
        insert(item)
    }
}
