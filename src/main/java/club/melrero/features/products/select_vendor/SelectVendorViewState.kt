/*
 * Screen state: a loading flag plus the vendor rows, whose isSelected field is mutable.
 */
package club.melrero.features.products.select_vendor

import club.melrero.base.ViewState

data class SelectVendorViewState(
    val isLoading: Boolean,
    val data: List<Vendor>
): ViewState {

    data class Vendor(
        val id: String,
        val title: String,
        val logo: String,
        var isSelected: Boolean
    )
}
