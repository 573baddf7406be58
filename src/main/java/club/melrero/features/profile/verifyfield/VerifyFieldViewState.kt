/*
 * Immutable screen state for verifying a profile field: flags choose phone or typed input, with
 * optional phone-prefix display data.
 */
package club.melrero.features.profile.verifyfield

import club.melrero.base.Text
import club.melrero.base.ViewState

/**
 * Defaults give an idle screen with both inputs hidden, the next button disabled and no phone
 * prefix set.
 */
data class VerifyFieldViewState(
    val isLoading: Boolean = false,
    val isNextButtonEnabled: Boolean = false,
    val isVisiblePhoneInput: Boolean = false,
    val isVisibleTypedInput: Boolean = false,
    val title: Text = Text.String(""),
    val phoneFlagIcon: Int? = null,
    val phoneCode: String? = null,
    val phoneCodeName: String? = null
) : ViewState
