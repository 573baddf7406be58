/*
 * Map filter view event whose only data is one MapFilter value.
 */
package club.melrero.features.map.filter

import club.melrero.features.map.filter.adapter.MapFilter

data class SetResultAndCloseEvent(
    val filter: MapFilter
) : MapFilterViewEvent()
