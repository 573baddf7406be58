/*
 * Tests ValidateUtil's email and phone checks and its phone formatting. Numbers without a country
 * argument are judged by a default country, and the second argument switches the country.
 */
package club.melrero.other

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidateUtilTest {
    @Test
    fun emailsMustBeWholeAddresses() {
        assertTrue(ValidateUtil.isValidEmail("ann@club.example"))
        assertFalse(ValidateUtil.isValidEmail(""))
        assertFalse(ValidateUtil.isValidEmail("ann@"))
        assertFalse(ValidateUtil.isValidEmail("ann club.example"))
    }

    @Test
    fun phonesAreCheckedForTheirCountry() {
        assertTrue(ValidateUtil.isValidPhone("+380501234567"))
        // With no country given, the national form with a leading zero passes as well as the full
        // international form.
        assertTrue(ValidateUtil.isValidPhone("0501234567"))
        assertFalse(ValidateUtil.isValidPhone("050123"))
        assertTrue(ValidateUtil.isValidPhone("2025550143", "US"))
        // The same ten digits pass as US and fail as UA, so the country argument decides the
        // check.
        assertFalse(ValidateUtil.isValidPhone("2025550143", "UA"))
        assertFalse(ValidateUtil.isValidPhone("phone"))
        assertEquals("+380501234567", ValidateUtil.phone("050 123 45 67"))
    }
}
