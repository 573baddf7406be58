/*
 * A view action saying which type id was checked or unchecked.
 */
package club.melrero.features.products.list

data class TypeSelectionChangedAction(
    val id: String,
    val isSelected: Boolean
) : ProductsViewAction()
