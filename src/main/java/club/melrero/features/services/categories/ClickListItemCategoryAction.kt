/*
 * A CategoriesViewAction that carries the whole Category item clicked in the category list.
 */
package club.melrero.features.services.categories

import club.melrero.domain.model.dto.category.Category

data class ClickListItemCategoryAction(
    val category: Category
) : CategoriesViewAction()
