/*
 * Wraps a MapFilter in a ProductsViewAction, so the new filter travels with the action.
 */
package club.melrero.features.products.list

import club.melrero.features.map.filter.adapter.MapFilter

data class FilterChangedAction(
  val filter: MapFilter,
) : ProductsViewAction()
