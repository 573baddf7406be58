/*
 * VerifyFieldViewEvent with an Int id, title and message, where buttonText defaults to null and
 * cancelable to false.
 */
package club.melrero.features.profile.verifyfield

import club.melrero.base.Text

data class ShowAlertDialogEvent(
    val id: Int,
    val title: Text,
    val message: Text,
    val buttonText: Text? = null,
    val cancelable: Boolean = false
) : VerifyFieldViewEvent()
