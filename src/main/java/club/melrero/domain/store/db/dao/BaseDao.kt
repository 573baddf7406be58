/*
 * Generic Room insert, update, upsert and delete operations. Each entity DAO here extends this
 * interface, binding T to its own entity.
 */
package club.melrero.domain.store.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Both insert methods skip any row whose key already exists and report -1 for it. Upsert instead
 * uses REPLACE, so SQLite drops the clashing row and writes the new one.
 */
@Dao
interface BaseDao<in T> {
    /**
     * Insert
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(item: T): Long

    /**
     * Insert list
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(items: List<T>): List<Long>

    /**
     * Update
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(item: T)

    /**
     * Update list
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(items: List<T>)

    /**
     * Insert or update
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(item: T): Long

    /**
     * Delete
     */
    @Delete
    suspend fun delete(item: T)
}
