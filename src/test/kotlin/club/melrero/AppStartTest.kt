/*
 * Checks where the app starts: signed out, it opens loginFragment under the manifest's App; signed
 * in, it opens categoriesFragment and shows an amount in hryvnias.
 */
package club.melrero

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun signedOutTheAppOpensTheLogin() = AppHost().use { host ->
        host.launch()
        assertEquals("club.melrero.app.App", host.app.javaClass.name)
        assertEquals("loginFragment", host.destination)
    }

    @Test
    fun signedInTheAppOpensHomeWithTheMembersBalance() = AppHost().use { host ->
        host.signIn().launch()
        // waitFor is used because home and the balance arrive from the server after launch.
        assertTrue(host.waitFor { host.destination == "categoriesFragment" })
        assertTrue(host.waitFor { host.texts().any { "₴" in it } })
    }
}
