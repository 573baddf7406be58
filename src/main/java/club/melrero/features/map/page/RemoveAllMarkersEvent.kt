/*
 * Map event with no payload, declared as an object, so one instance is shared.
 */
package club.melrero.features.map.page

object RemoveAllMarkersEvent : MapViewEvent()
