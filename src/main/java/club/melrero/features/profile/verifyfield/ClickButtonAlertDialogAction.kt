/*
 * VerifyFieldViewAction holding one Int dialogId, and equality compares only that id.
 */
package club.melrero.features.profile.verifyfield

data class ClickButtonAlertDialogAction(val dialogId: Int) : VerifyFieldViewAction()
