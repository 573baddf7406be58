/*
 * Room access to the product table. Both lists and the id lookup return only rows whose
 * product_state is 0, and the lists put the latest product_to_dt first. Count includes every row
 * whatever its state.
 */
package club.melrero.domain.store.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import club.melrero.domain.model.dto.product.Product

@Dao
interface ProductDao: BaseDao<Product> {
    /**
     * Product count
     */
    @Query(value = "SELECT COUNT(*) FROM product")
    suspend fun count(): Int

    /**
     * Products list history
     */
    @Query(value = "SELECT * FROM product WHERE product_state = 0 ORDER BY product_to_dt DESC")
    suspend fun getListHistory(): List<Product>?

    /**
     * Products list by category
     */
    @Query(value = "SELECT * FROM product WHERE product_state = 0 AND product_category_id = :id ORDER BY product_to_dt DESC")
    suspend fun getListByCategory(id: String): List<Product>?

    /**
     * Product item
     */
    @Query(value = "SELECT * FROM product WHERE product_state = 0 AND product_id = :id")
    @Transaction
    suspend fun getItemById(id: String): Product?

    /**
     * Delete all products
     */
    @Query("DELETE FROM product")
    suspend fun deleteAll()

    /**
     * Replace item
     */
    @Transaction
    suspend fun replace(item: Product) {
        // The old row is removed so that the insert, which ignores key conflicts, can write the
        // new values. Both steps run in one transaction.
        delete(item)
        insert(item)
    }

    /**
     * Replace all products
     */
    @Transaction
    suspend fun replace(items: List<Product>?) {
        // The table is cleared even when items is null. Replace(null) therefore removes all
        // products and inserts nothing.
        deleteAll()
        insert(items ?: emptyList())
    }
}
