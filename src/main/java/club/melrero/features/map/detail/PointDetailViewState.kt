/*
 * Immutable screen state: loading flag, loaded point, and formatted distance text, null when
 * unknown.
 */
package club.melrero.features.map.detail

import club.melrero.base.ViewState
import club.melrero.domain.model.dto.category.Point

data class PointDetailViewState(
    val isLoading: Boolean,
    val point: Point?,
    val distanceToPoint: String?,
) : ViewState
