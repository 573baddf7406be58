/*
 * Room access to the user table. It looks up and deletes users by user_id, clears the table, and
 * replaces one user within a transaction.
 */
package club.melrero.domain.store.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import club.melrero.domain.model.dto.user.User

@Dao
interface UserDao : BaseDao<User> {
    /**
     * Get user by id
     */
    @Query(value = "SELECT * FROM user WHERE user_id = :id")
    @Transaction
    suspend fun getItemById(id: String): User?

    /**
     * Delete by id
     */
    @Query(value = "DELETE FROM user WHERE user_id = :id")
    suspend fun removeById(id: String)

    /**
     * Delete all users
     */
    @Query("DELETE FROM user")
    suspend fun deleteAll()

    /**
     * Replace user
     */
    @Transaction
    suspend fun replace(item: User) {
        // The delete by primary key comes before the insert, since insert ignores an existing key
        // and would keep the stale user.
        delete(item)
        insert(item)
    }
}
