/*
 * Map event without a payload; as an object, all senders share one instance.
 */
package club.melrero.features.map.page

object RequestLocationPermissionEvent : MapViewEvent()
