package club.melrero.features.map.page

/**
 * Request code used to match the location permission result callback.
 */
const val RC_LOCATION = 42
