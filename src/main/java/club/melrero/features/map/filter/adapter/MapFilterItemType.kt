/*
 * Lists the four row kinds that MapFilterItem subclasses declare through itemType.
 */
package club.melrero.features.map.filter.adapter

enum class MapFilterItemType {
    TITLE,
    FILTER_CHECKABLE,
    FILTER_CHECKABLE_IMAGE,
    SPACE
}
