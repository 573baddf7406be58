/*
 * Sealed root type for the user actions the categories screen sends to its view model.
 */
package club.melrero.features.services.categories

import club.melrero.base.ViewAction

sealed class CategoriesViewAction : ViewAction {

}
