/*
 * Event listing the logo URLs to load as marker icons.
 */
package club.melrero.features.map.page

data class LoadStationLogosEvent(
    val logoUrls: List<String>
) : MapViewEvent()
