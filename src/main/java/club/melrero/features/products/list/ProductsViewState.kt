/*
 * Holds the product list screen's state: its title, vendor and type filters, loaded products,
 * loading flag and active filter count.
 */
package club.melrero.features.products.list

import club.melrero.base.Text
import club.melrero.base.ViewState
import club.melrero.features.products.list.adapter.products.ProductEntity

data class ProductsViewState(
    val title: Text,
    val vendors: List<String>,
    val isAllVendorsSelected: Boolean,
    val types: List<Type>,
    val isVisibleTypes: Boolean = true,
    val products: List<ProductEntity>,
    val isLoading: Boolean,
    val enabledFilterCount: Int,
) : ViewState {

    /**
     * isSelected is a var, so a Type's selection can change in place without a new state copy.
     */
    data class Type internal constructor(
        val id: String,
        val title: String,
        var isSelected: Boolean = false
    )
}
