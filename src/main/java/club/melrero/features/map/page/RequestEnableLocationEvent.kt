/*
 * Map event with no data, so all senders share this single object.
 */
package club.melrero.features.map.page

object RequestEnableLocationEvent : MapViewEvent()
