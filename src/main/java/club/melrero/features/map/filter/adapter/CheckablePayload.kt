/*
 * Partial-bind payload holding a checkable filter's new item list, built by the diff callback.
 */
package club.melrero.features.map.filter.adapter

data class CheckablePayload(val items: List<MapFilterItem.CheckableFilter.Item>)
