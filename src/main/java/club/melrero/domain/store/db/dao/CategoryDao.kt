/*
 * Room access to the category table. It counts rows, reads them in category_order, looks one up by
 * id, and replaces one row or the whole table within a single transaction.
 */
package club.melrero.domain.store.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import club.melrero.domain.model.dto.category.Category

@Dao
interface CategoryDao : BaseDao<Category> {
    /**
     * Category count
     */
    @Query(value = "SELECT COUNT(*) FROM category")
    suspend fun count(): Int

    /**
     * Category list
     */
    @Query(value = "SELECT * FROM category ORDER BY category_order")
    @Transaction
    suspend fun getList(): List<Category>?

    /**
     * Category
     */
    @Query(value = "SELECT * FROM category WHERE category_id = :id")
    @Transaction
    suspend fun getItemById(id: String): Category?

    /**
     * Delete all categories
     */
    @Query("DELETE FROM category")
    suspend fun deleteAll()

    /**
     * Replace item
     */
    @Transaction
    suspend fun replace(item: Category) {
        // The row is deleted first because insert ignores an existing key, which would leave the
        // old category unchanged.
        delete(item)
        insert(item)
    }

    /**
     * Replace all categories
     */
    @Transaction
    suspend fun replace(items: List<Category>) {
        // Clearing the table first drops every category missing from items, so an empty list
        // leaves no categories at all.
        deleteAll()
        insert(items)
    }
}
