/*
 * Immutable UI state for the code-entry screen: pin line color resource, button enablement,
 * loading flag, optional error, resend controls and field text.
 */
package club.melrero.features.auth.enter_code

import club.melrero.R
import club.melrero.base.Text
import club.melrero.base.ViewState

/**
 * Defaults describe an idle screen: buttons disabled, not loading, no error.
 */
data class EnterCodeViewState(
    val pinViewLineColor: Int = R.color.color_enter_phone_stroke,
    val isOkButtonEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: Text? = null,
    val resendButtonEnable: Boolean = false,
    val resendButtonText: Text = Text.String(""),
    val resendHint: Text = Text.String(""),
    val fieldValue: Text = Text.String("")
) : ViewState
