/*
 * Converts between date strings, Date, Calendar, epoch milliseconds and java.time values, using
 * SimpleDateFormat with the device's default locale and Config.DATE_TIME_FORMAT as the default
 * pattern. String parsing goes through String.toDate, which the relative and reformatting helpers
 * build on. The java.time conversions use the system default zone.
 */
package club.melrero.other.extensions

import android.text.format.DateUtils
import club.melrero.app.Config
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun String.toDate(format: String = Config.DATE_TIME_FORMAT): Date {
    val now = Calendar.getInstance().time
    val df = SimpleDateFormat(format, Locale.getDefault())

    // A parse failure or a null result falls back to the current time, so malformed input gives
    // "now" instead of throwing.
    return try {
        df.parse(this) ?: now
    } catch (e: Exception) {
        now
    }
}

fun String.toDateRelative(): String {
    // DAY_IN_MILLIS sets the smallest unit reported, so any time within the current day reads as
    // today instead of minutes or hours ago.
    return DateUtils.getRelativeTimeSpanString(this.toDate().time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString()
}

fun Date.toDateRelative(): String {
    return DateUtils.getRelativeTimeSpanString(this.time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString()
}

fun String.toDateFormat(input: String = Config.DATE_TIME_FORMAT, output: String = Config.DATE_TIME_FORMAT): String = this.toDate(input).toFormatted(output)

fun Long.toDateFormatted(format: String = Config.DATE_TIME_FORMAT): String = SimpleDateFormat(format, Locale.getDefault()).format(Date(this))

fun Date.toFormatted(format: String = Config.DATE_TIME_FORMAT): String = SimpleDateFormat(format, Locale.getDefault()).format(this)

fun Calendar.toFormatted(format: String = Config.DATE_TIME_FORMAT): String = time.toFormatted(format)

fun LocalDateTime.toMillis() = ZonedDateTime.of(this, ZoneId.systemDefault())
        .toInstant()
        .toEpochMilli()

/**
 * The date is taken at midnight in the system zone.
 */
fun LocalDate.toMillis() = ZonedDateTime.of(this, LocalTime.of(0, 0), ZoneId.systemDefault())
        .toInstant()
        .toEpochMilli()
