/*
 * ProductsViewEvent bundling a MapFilter, whose own equals decides whether two events are equal.
 */
package club.melrero.features.products.list

import club.melrero.features.map.filter.adapter.MapFilter

data class OpenMapFilterEvent(
  val filter: MapFilter,
) : ProductsViewEvent()
