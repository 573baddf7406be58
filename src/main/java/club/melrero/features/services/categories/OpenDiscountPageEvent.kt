/*
 * A CategoriesViewEvent that carries only the product id for the discount page to open.
 */
package club.melrero.features.services.categories

data class OpenDiscountPageEvent(
    val productId: String
) : CategoriesViewEvent()
