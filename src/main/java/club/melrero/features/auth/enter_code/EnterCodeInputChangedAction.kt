/*
 * Action carrying the pin view's full text after each change.
 */
package club.melrero.features.auth.enter_code

data class EnterCodeInputChangedAction(
    val input: String
) : EnterCodeViewAction()
