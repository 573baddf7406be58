/*
 * Map view event carrying the MapFilter that the filter screen opens with.
 */
package club.melrero.features.map.page

import club.melrero.features.map.filter.adapter.MapFilter

data class OpenMapFilterEvent(val filter: MapFilter) : MapViewEvent()
