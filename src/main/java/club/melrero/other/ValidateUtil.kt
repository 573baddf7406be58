/*
 * Validates email, password, name and phone input with platform patterns and libphonenumber, and
 * turns phone numbers into E.164 form. It logs the email, password and phone check results.
 */
package club.melrero.other

import android.util.Patterns
import club.melrero.base.logI
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

object ValidateUtil {

    fun isValidEmail(email: String): Boolean {
        return (email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches())
                .also { logI("Is valid email: $email=$it") }
    }

    fun isValidPassword(password: String): Boolean {
        // Passes only with at least four characters that are not all whitespace.
        return (password.isNotBlank() && password.length > 3)
                .also { logI("Is valid password: $it") }
    }

    fun isValidName(name: String): Boolean {
        // Passes only with at least two characters that are not all whitespace.
        return (name.isNotBlank() && name.length > 1)
    }

    /**
     * The region is uppercased, so "ua" also works. It is applied to numbers written without a
     * leading + country code, and a parse failure counts as invalid.
     */
    fun isValidPhone(phone: String, region: String = "UA"): Boolean {
        return try {
            val phoneNumberUtil = PhoneNumberUtil.getInstance()
            val phoneNumberObj = phoneNumberUtil.parse(phone, region.uppercase())
            phoneNumberUtil.isValidNumber(phoneNumberObj)
        } catch (e: NumberParseException) {
            false
        }.also { logI("Is valid phone: $it") }
    }

    fun phone(phone: String, region: String = "UA"): String {
        return try {
            val phoneNumberUtil = PhoneNumberUtil.getInstance()
            val phoneNumberObj = phoneNumberUtil.parse(phone, region.uppercase())
            // Unlike isValidPhone, no validity check is made here, so any number that parses gets
            // formatted; a parse failure returns the input unchanged.
            phoneNumberUtil.format(phoneNumberObj, PhoneNumberUtil.PhoneNumberFormat.E164)
        } catch (e: NumberParseException) {
            phone
        }
    }
}
