/*
 * Action carrying the filter returned from the map filter screen.
 */
package club.melrero.features.map.page

import club.melrero.features.map.filter.adapter.MapFilter

data class FilterChangedAction(
    val filter: MapFilter
) : MapViewAction()
