/*
 * Map filter screen state: the rows to display, an enabled-filter count, and whether favorites are
 * visible.
 */
package club.melrero.features.map.filter

import club.melrero.base.ViewState
import club.melrero.features.map.filter.adapter.MapFilterItem

data class MapFilterViewState(
    val filters: List<MapFilterItem>,
    val enableFiltersCount: Int = 0,
    val isFavoritesVisible: Boolean = false
) : ViewState
