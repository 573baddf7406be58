// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no package
// registry serves. Only what the app calls: the builder with the minimum fetch interval.
package com.google.firebase.remoteconfig

/**
 * Settings of [FirebaseRemoteConfig]: a fetch reaches the console again only when the last one is
 * at least [minimumFetchIntervalInSeconds] old.
 */
class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {

    /**
     * Sets only the minimum fetch interval; Firebase's builder also sets the fetch timeout.
     */
    class Builder {
        private var minimumFetchIntervalInSeconds = DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS

        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder = apply {
            require(duration >= 0) { "Minimum fetch interval must be non-negative: $duration" }
            minimumFetchIntervalInSeconds = duration
        }

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }

    companion object {
        /** Twelve hours, used until the app sets its own interval. */
        const val DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12L * 60 * 60
    }
}
