/*
 * Profile view action holding an integer id; equality compares that id.
 */
package club.melrero.features.profile.info

data class ClickNegativeButtonConfirmDialogAction(val id: Int) : ProfileViewAction()
