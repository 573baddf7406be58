/*
 * Immutable snapshot of the login screen; its defaults describe an idle screen with the next
 * button disabled, both inputs hidden, empty texts and no phone country data.
 */
package club.melrero.features.auth.login

import club.melrero.base.Text
import club.melrero.base.ViewState

data class LoginViewState(
    val isLoading: Boolean = false,
    val isNextButtonEnabled: Boolean = false,
    val isVisiblePhoneInput: Boolean = false,
    val isVisibleTypedInput: Boolean = false,
    val title: Text = Text.String(""),
    val privacyPolicyText: Text = Text.String(""),
    val phoneFlagIcon: Int? = null,
    val phoneCode: String? = null,
    val phoneCodeName: String? = null,
) : ViewState
