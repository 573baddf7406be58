/*
 * A CategoriesViewEvent that carries both the id and the name of the category page to open.
 */
package club.melrero.features.services.categories

data class OpenCategoryPageEvent(
    val categoryId: String,
    val categoryName: String
) : CategoriesViewEvent()
