/*
 * Action carrying the id of the category tab the user selected.
 */
package club.melrero.features.map.page

data class CategorySelectedAction(
    val categoryId: String
) : MapViewAction()
