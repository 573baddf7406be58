/*
 * Provides one Room database per singleton component, stored under Config.DATA_BASE_NAME, and
 * exposes its four DAOs as singletons taken from that same instance.
 */
package club.melrero.di

import android.app.Application
import club.melrero.app.Config
import androidx.room.Room
import club.melrero.domain.store.db.AppDatabase
import club.melrero.domain.store.db.dao.BalanceDao
import club.melrero.domain.store.db.dao.CategoryDao
import club.melrero.domain.store.db.dao.ProductDao
import club.melrero.domain.store.db.dao.UserDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppDBModule {
    @Singleton
    @Provides
    fun getDatabase(application: Application): AppDatabase {
        return Room.databaseBuilder(
            application,
            AppDatabase::class.java,
            Config.DATA_BASE_NAME
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Scoping each DAO as a singleton means it is fetched from the database once and then reused.
     */
    @Singleton
    @Provides
    fun provideCategoryDao(db: AppDatabase): CategoryDao = db.categoryDao()

    @Singleton
    @Provides
    fun provideProductDao(db: AppDatabase): ProductDao = db.productDao()

    @Singleton
    @Provides
    fun provideBalanceDao(db: AppDatabase): BalanceDao = db.balanceDao()

    @Singleton
    @Provides
    fun provideUserDao(db: AppDatabase): UserDao = db.userDao()
}
