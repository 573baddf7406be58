/*
 * ProductsAdapter uses each ordinal as a view type, so reordering changes those ints.
 */
package club.melrero.features.products.list.adapter.products

enum class ProductViewType {
    BASE, COLORED
}
