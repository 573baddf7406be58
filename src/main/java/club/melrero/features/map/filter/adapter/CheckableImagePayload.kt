/*
 * Partial-bind payload holding a checkable image filter's new item list, built by the diff
 * callback.
 */
package club.melrero.features.map.filter.adapter

data class CheckableImagePayload(val items: List<MapFilterItem.CheckableImageFilter.Item>)
