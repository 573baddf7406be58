/*
 * Diff payload carrying only the new selection state of an inner filter item.
 */
package club.melrero.features.map.filter.adapter.provider.image_checkable

data class FilterImageCheckablePayload(
        val isSelected: Boolean
)
