/*
 * Profile view action holding an integer id, compared by value.
 */
package club.melrero.features.profile.info

data class ClickPositiveButtonConfirmDialogAction(val id: Int) : ProfileViewAction()
