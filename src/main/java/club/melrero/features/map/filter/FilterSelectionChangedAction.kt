/*
 * Action carrying one filter item's type, id and new selection state.
 */
package club.melrero.features.map.filter

data class FilterSelectionChangedAction(
    val type: String,
    val id: String,
    val isSelected: Boolean
) : MapFilterViewAction()
