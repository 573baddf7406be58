/*
 * Open base type that every map screen event here extends.
 */
package club.melrero.features.map.page

import club.melrero.base.ViewEvent

open class MapViewEvent : ViewEvent
