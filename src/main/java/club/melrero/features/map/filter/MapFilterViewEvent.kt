/*
 * Sealed base for the events that the map filter screen's handleEvent receives.
 */
package club.melrero.features.map.filter

import club.melrero.base.ViewEvent

sealed class MapFilterViewEvent : ViewEvent
