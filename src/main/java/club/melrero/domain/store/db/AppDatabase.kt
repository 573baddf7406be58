/*
 * Declares the Room database over four entity tables and exposes one DAO per table; Room generates
 * the implementation.
 */
package club.melrero.domain.store.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import club.melrero.domain.model.dto.balance.Balance
import club.melrero.domain.model.dto.category.Category
import club.melrero.domain.model.dto.product.Product
import club.melrero.domain.model.dto.user.User
import club.melrero.domain.store.db.dao.BalanceDao
import club.melrero.domain.store.db.dao.CategoryDao
import club.melrero.domain.store.db.dao.ProductDao
import club.melrero.domain.store.db.dao.UserDao

/**
 * Any schema change to these entities needs a higher version plus a migration, or Room rejects the
 * existing database.
 */
@Database(
    entities = [User::class, Balance::class, Category::class, Product::class],
    version = 1
)
/**
 * Lets entities keep nested objects as JSON text columns.
 */
@TypeConverters(DataConverter::class)
abstract class AppDatabase: RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun balanceDao(): BalanceDao
    abstract fun categoryDao(): CategoryDao
    abstract fun productDao(): ProductDao
}
