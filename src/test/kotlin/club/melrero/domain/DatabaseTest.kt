/*
 * Checks the Room DAOs against an in-memory AppDatabase, and checks that logout clears both the
 * preference store and the cached rows. JUnit builds a new DatabaseTest for each test method, so
 * every test gets its own empty database from the field initialisers, and the @After method closes
 * it. The suspend DAO calls run inside runBlocking, and each assertion reads back what the lines
 * above it wrote.
 */
package club.melrero.domain

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import club.melrero.di.AppModule
import club.melrero.domain.controller.auth.AuthSessionManager
import club.melrero.domain.model.api.ApiService
import club.melrero.domain.controller.push.PushSubscribeManager
import club.melrero.domain.model.dto.balance.Balance
import club.melrero.domain.model.dto.balance.Money
import club.melrero.domain.model.dto.category.Category
import club.melrero.domain.model.dto.product.Product
import club.melrero.domain.model.dto.user.User
import club.melrero.domain.store.db.AppDatabase
import club.melrero.domain.store.preference.AuthSessionStore
import club.melrero.domain.usecase.auth.LogoutUseCase
import club.melrero.domain.usecase.push.GetFCMTokenUseCase
import club.melrero.domain.usecase.push.NotificationSubscribeUseCase
import club.melrero.domain.usecase.push.NotificationUnSubscribeUseCase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * allowMainThreadQueries turns off Room's main-thread check, because Robolectric runs the test
     * body on the main thread. An in-memory database keeps nothing after close, so no state leaks
     * between tests.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun replaceKeepsOneRowPerKeyAndReadsItBackByUserId() = runBlocking {
        db.userDao().replace(User(id = "u1", firstName = "Ann"))
        // The second replace with the same id takes the place of the first row instead of adding
        // one, so the read by id returns the later first name.
        db.userDao().replace(User(id = "u1", firstName = "Anna"))
        assertEquals("Anna", db.userDao().getItemById("u1")?.firstName)

        db.balanceDao().replace(Balance(userId = "u1", money = Money()))
        // The second balance for the same userId carries a different id, and the read by userId
        // must return it. A userId that has no row reads back as null.
        db.balanceDao().replace(Balance(userId = "u1", id = "b2"))
        assertEquals("b2", db.balanceDao().getItemByUserId("u1")?.id)
        assertNull(db.balanceDao().getItemByUserId("u2"))
    }

    @Test
    fun listsComeBackInTheirStoredOrder() = runBlocking {
        db.categoryDao().replace(listOf(Category(id = "b", order = 2), Category(id = "a", order = 1)))
        // The second list replaces the whole first list: a and b are gone, and c and d come back
        // sorted by order ascending, so d (order 1) comes before c (order 2).
        db.categoryDao().replace(listOf(Category(id = "c", order = 2), Category(id = "d", order = 1)))
        assertEquals(listOf("d", "c"), db.categoryDao().getList()?.map { it.id })

        db.productDao().replace(
            listOf(
                Product(id = "old", toDt = "2026-01-01 10:00:00"),
                Product(id = "new", toDt = "2026-02-01 10:00:00"),
                Product(id = "hidden", state = 1, toDt = "2026-03-01 10:00:00")
            )
        )
        // The history leaves out the product with state 1 and lists the rest with the later toDt
        // first, so new comes before old.
        assertEquals(listOf("new", "old"), db.productDao().getListHistory()?.map { it.id })
    }

    @Test
    fun logoutClearsTheSessionAndTheCachedUserData() = runBlocking {
        // The preferences come from AppModule's own provider, backed by Robolectric's application,
        // so the store reads and writes the same way the app does.
        val store = AuthSessionStore(AppModule().provideSharedPreferences(context as Application))
        store.authToken = "token"
        store.isAuthorized = true
        store.currentUserId = "u1"
        db.userDao().replace(User(id = "u1"))
        db.balanceDao().replace(Balance(userId = "u1"))
        db.categoryDao().replace(listOf(Category(id = "c")))
        // No server is started for this API; the use cases built below only need it to exist.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build().create(ApiService::class.java)
        val fcm = GetFCMTokenUseCase(store)
        val sessionManager = AuthSessionManager(
            PushSubscribeManager(NotificationSubscribeUseCase(fcm, api), NotificationUnSubscribeUseCase(fcm, api))
        )

        // coroutineScope returns only after every child launched in it has finished, so the
        // assertions below see the state after all of perform's work, not part of it.
        coroutineScope {
            LogoutUseCase(store, db.userDao(), db.categoryDao(), db.balanceDao(), sessionManager).perform(this) {}
        }

        assertFalse(store.isAuthorized)
        assertNull(store.authToken)
        assertNull(store.currentUserId)
        assertNull(db.userDao().getItemById("u1"))
        assertNull(db.balanceDao().getItemByUserId("u1"))
        // The count must be zero, which means logout empties the whole category table and not only
        // rows tied to the user.
        assertEquals(0, db.categoryDao().count())
    }
}
