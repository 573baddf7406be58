/*
 * Screen state with a loading flag and mapped product entities, empty by default.
 */
package club.melrero.features.products.favorites

import club.melrero.base.ViewState
import club.melrero.features.products.list.adapter.products.ProductEntity

data class FavoriteProductsViewState(
    val isLoading: Boolean = false,
    val products: List<ProductEntity> = mutableListOf(),
) : ViewState
