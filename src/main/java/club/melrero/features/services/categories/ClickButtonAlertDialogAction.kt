/*
 * A CategoriesViewAction that carries the dialogId of the alert-dialog button that was clicked.
 */
package club.melrero.features.services.categories

data class ClickButtonAlertDialogAction(
    val dialogId: Int
) : CategoriesViewAction()
