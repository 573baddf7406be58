/*
 * Chooses between cached and remote data per tag, storing the time of each remote fetch in
 * preferences under that tag and comparing it with a validity window.
 */
package club.melrero.other

import android.content.SharedPreferences
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

class UpdateRequestManager @Inject constructor(val preference: SharedPreferences) {

    suspend fun <T> updateDataValid(
        tag: String,
        validTime: Long = 0,
        isRequiredRemote: Boolean = false,
        hasInternetConnection: Boolean = true,
        localCallback: suspend () -> T,
        remoteCallback: suspend () -> T
    ): T {
        // Remote runs only with a connection and when the tag is stale or forced; the timestamp is
        // stored before the callback runs.
        return if ((isExpired(tag, validTime) || isRequiredRemote) && hasInternetConnection) {
            preference
                .edit()
                .putLong(tag, Calendar.getInstance().timeInMillis)
                .apply()
            remoteCallback.invoke()
        } else {
            val localData = localCallback.invoke()
            // An empty ArrayList from the cache falls back to remote without storing a timestamp
            // or checking the connection.
            if (localData is ArrayList<*> && localData.isEmpty()) remoteCallback.invoke() else localData
        }
    }

    fun isExpired(tag: String, time: Long = 0): Boolean {
        val lastUpdateTime = preference.getLong(tag, 0L)
        // A tag never stored reads as 0 and counts as expired. Example: stored at 1000 with time
        // 60000 gives an expiry of 61000, and only later times are expired.
        return if (lastUpdateTime > 0) {
            val expiryDate = Calendar.getInstance().apply {
                timeInMillis = lastUpdateTime
                add(Calendar.MILLISECOND, time.toInt())
            }.time
            val currentTime = Calendar.getInstance().time
            currentTime.after(expiryDate)
        } else {
            true
        }
    }
}
