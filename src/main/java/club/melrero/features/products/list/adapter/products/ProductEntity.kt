/*
 * Models the product list rows, and each subclass passes a fixed ProductViewType to the base. The
 * adapter can then pick a row's layout from the item alone.
 */
package club.melrero.features.products.list.adapter.products

import club.melrero.base.Text

sealed class ProductEntity(
    open val id: String,
    val viewType: ProductViewType
) {

    /**
     * Every price field here is optional except priceDiscount.
     */
    data class Base(
        override val id: String,
        val title: Text,
        val logoUrl: String? = null,
        val price: Text? = null,
        val fullPrice: Text? = null,
        val priceDiscount: Text,
        val isFavorite: Boolean = false,
        val titleColor: Int? = null,
        val backgroundColor: Int? = null
    ) : ProductEntity(id, ProductViewType.BASE)

    /**
     * A Colored row must have a color, while Base colors are optional.
     */
    data class Colored(
        override val id: String,
        val title: Text,
        val logoUrl: String? = null,
        val color: Int
    ) : ProductEntity(id, ProductViewType.COLORED)
}
