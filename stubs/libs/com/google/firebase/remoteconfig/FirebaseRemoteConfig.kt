// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no package
// registry serves. What a console would hold is the JSON object in the class-path resource
// "remote-config.json" (stubs/libs/remote-config.json); a fetch reads it, an activation makes the
// fetched values the ones the getters return.
package com.google.firebase.remoteconfig

import android.os.SystemClock
import androidx.annotation.VisibleForTesting
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import org.json.JSONObject

/**
 * One instance per process. Values are strings as on the console: in the resource a string value
 * is taken as it is, any other JSON value (number, list, object) as its JSON text.
 */
class FirebaseRemoteConfig private constructor() {

    /**
     * Fetching and activating are done by the time fetchAndActivate returns, where Firebase
     * fetches over the network in the background. setConfigSettingsAsync also gives an already
     * completed task. There are no in-app defaults like those Firebase's setDefaultsAsync sets, so
     * a key absent from the active values always reads as the getters' fallbacks.
     */
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    /** Console values changed by tests; they win over the resource for the next fetches. */
    private val consoleChanges = HashMap<String, String>()

    private var fetched: Map<String, String>? = null
    private var active: Map<String, String> = emptyMap()
    private var lastFetchAt: Long? = null

    @Synchronized
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /**
     * Fetches unless the last fetch is younger than the minimum interval, then activates. The task
     * is true when the activation changed the active values. A missing or unreadable resource
     * fails the task, as a failed network fetch would.
     */
    @Synchronized
    fun fetchAndActivate(): Task<Boolean> = try {
        fetchIfDue()
        Tasks.forResult(activate())
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    /** The active value, or "" when the key has none. */
    @Synchronized
    fun getString(key: String): String = active[key] ?: ""

    /** The active value as a number, or 0 when the key has none or it is not a whole number. */
    @Synchronized
    fun getLong(key: String): Long = active[key]?.trim()?.toLongOrNull() ?: 0L

    /**
     * Sets [key] to [value] "on the console" (null drops the change and the resource's value
     * counts again). The next fetch reads it whatever the minimum fetch interval.
     */
    @VisibleForTesting
    @Synchronized
    fun setConsoleValue(key: String, value: String?) {
        if (value == null) consoleChanges.remove(key) else consoleChanges[key] = value
        lastFetchAt = null
    }

    private fun fetchIfDue() {
        val now = SystemClock.elapsedRealtime()
        val last = lastFetchAt
        if (last != null && now - last < settings.minimumFetchIntervalInSeconds * 1000) return
        fetched = readConsole() + consoleChanges
        lastFetchAt = now
    }

    private fun activate(): Boolean {
        val values = fetched ?: return false
        if (values == active) return false
        active = values
        return true
    }

    private fun readConsole(): Map<String, String> {
        val text = FirebaseRemoteConfig::class.java.getResourceAsStream("/$CONSOLE_RESOURCE")
            ?.use { it.readBytes().toString(Charsets.UTF_8) }
            ?: throw IOException("Remote Config resource $CONSOLE_RESOURCE is not on the class path")
        val json = JSONObject(text)
        return json.keys().asSequence().associateWith { key ->
            when (val value = json.get(key)) {
                is String -> value
                else -> value.toString()
            }
        }
    }

    companion object {
        private const val CONSOLE_RESOURCE = "remote-config.json"

        private val sharedInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = sharedInstance
    }
}
