/*
 * Screen state: the category tabs, whether the filter button shows, and the filter badge count.
 */
package club.melrero.features.map.page

import club.melrero.base.ViewState
import club.melrero.domain.model.dto.category.Category

data class MapViewState(
    val categories: List<Category>,
    val isFilterVisible: Boolean,
    val filterBadgeValue: Int
) : ViewState
