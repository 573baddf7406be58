/*
 * A CategoriesViewAction that carries the Product item clicked in the history list.
 */
package club.melrero.features.services.categories

import club.melrero.domain.model.dto.product.Product

data class ClickListItemHistoryAction(
    val product: Product
) : CategoriesViewAction()
