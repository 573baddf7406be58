/*
 * Collects either a phone number or an email, depending on the assisted FieldType, validates it as
 * the user types and submits it as a verified field. Screen state is replaced through copies in
 * stateLiveData, while one-time outcomes go out through postEvent. A submit that answers 449 opens
 * code entry, and a 409 on a phone shows a dialog whose confirmation signs in with the same value.
 * The mutable inputValue and country are shared by validation, formatting and both network calls,
 * so both calls send whatever value and country are current at that moment.
 */
package club.melrero.features.profile.verifyfield

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import club.melrero.R
import club.melrero.domain.model.api.error.HttpCode
import club.melrero.base.BaseViewModel
import club.melrero.base.Text
import club.melrero.base.Text.ResourceId
import club.melrero.base.ViewModelAssistedFactory
import club.melrero.base.change
import club.melrero.base.logI
import club.melrero.domain.model.api.error.ErrorHelper.hasHttpCode
import club.melrero.domain.model.dto.user.FieldType
import club.melrero.domain.usecase.auth.AuthUseCase
import club.melrero.domain.usecase.auth.LogoutUseCase
import club.melrero.domain.usecase.user.AddVerifiedFieldUseCase
import club.melrero.other.ValidateUtil

import com.hbb20.CCPCountry

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * A negative id marks the "phone already used" dialog, and onClickButtonDialogAction reacts only
 * to this id.
 */
private const val PHONE_USED_DIALOG_ID = -1

class VerifyFieldViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted private val type: FieldType,
    private val verifyFieldUseCase: AddVerifiedFieldUseCase,
    private val authUseCase: AuthUseCase,
    private val logoutUseCase: LogoutUseCase
) :
    BaseViewModel<VerifyFieldViewState, VerifyFieldViewEvent, VerifyFieldViewAction>(savedStateHandle) {

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<VerifyFieldViewModel> {
        fun create(
            savedStateHandle: SavedStateHandle,
            type: FieldType
        ): VerifyFieldViewModel
    }

    /**
     * The last accepted input. It stays null until the first change action and is read everywhere
     * through orEmpty.
     */
    private var inputValue: String? = null

    /**
     * The default country, used until a CountrySelectedAction arrives. Its nameCode drives both
     * phone validation and phone formatting.
     */
    private var country: CCPCountry = CCPCountry(
        "ua",
        "380",
        "Ukraine",
        R.drawable.flag_ukraine
    )


    init {
        // Exactly one of the two input visibilities is true, because FieldType has only these two
        // cases in the when blocks below.
        stateLiveData.value = VerifyFieldViewState(
            isVisiblePhoneInput = type == FieldType.PHONE,
            isVisibleTypedInput = type == FieldType.EMAIL,
            title = pageTitle
        )
        // This runs after the initial state is assigned, so the copy inside change starts from the
        // state built above.
        updateUiPhoneCountry()
    }

    override fun onViewAction(action: VerifyFieldViewAction) {
        when (action) {
            is ButtonNextClickedAction -> onButtonNextClickedAction()
            is CountrySelectedAction -> onCountrySelectedAction(action)
            is PhoneInputChangedAction -> onPhoneInputChangedAction(action)
            is TypedInputTextChangeAction -> onTypedInputChangedAction(action)
            is ImeDoneClickedAction -> onImeDoneClicked(action)
            is ClickButtonAlertDialogAction -> onClickButtonDialogAction(action)
        }
    }

    private fun onClickButtonDialogAction(action: ClickButtonAlertDialogAction) {
        // Button clicks from any other dialog are ignored.
        if (action.dialogId == PHONE_USED_DIALOG_ID) {
            auth()
        }
    }

    private fun onButtonNextClickedAction() {
        verifyField()
    }

    private fun onTypedInputChangedAction(action: TypedInputTextChangeAction) {
        // Unchanged text is skipped so that the state is not copied again. Phone fields ignore
        // this action because their input arrives through PhoneInputChangedAction.
        if (action.text != inputValue && type != FieldType.PHONE) {
            inputValue = action.text
            stateLiveData.change {
                copy(isNextButtonEnabled = isValidInputData())
            }
        }
    }

    private fun onImeDoneClicked(action: ImeDoneClickedAction) {
        verifyField()
    }

    private fun onPhoneInputChangedAction(action: PhoneInputChangedAction) {
        // Whitespace is stripped before the comparison, so "050 123" and "050123" both become
        // "050123" and do not count as a change.
        val value = action.text.filterNot { it.isWhitespace() }
        if (value != inputValue && type == FieldType.PHONE) {
            inputValue = value
            // For phones the validity goes out as an event rather than into state, unlike email,
            // which sets isNextButtonEnabled.
            postEvent(IsValidationDataEvent(isValidInputData()))
        }
    }

    /**
     * For phones the result depends on both inputValue and the selected country.
     */
    private fun isValidInputData(): Boolean {
        return when (type) {
            FieldType.PHONE -> ValidateUtil.isValidPhone(
                inputValue.orEmpty(),
                country.nameCode
            )
            FieldType.EMAIL -> ValidateUtil.isValidEmail(inputValue.orEmpty())
        }
    }

    private fun onCountrySelectedAction(action: CountrySelectedAction) {
        // Selecting the same country again does nothing.
        if (country != action.country) {
            country = action.country
            updateUiPhoneCountry()
            logI("handleCountrySelectedAction")
        }
    }


    /**
     * Both the Next button and the IME Done action end up here.
     */
    private fun verifyField() {
        stateLiveData.change {
            copy(isLoading = true)
        }
        // isLoading is cleared in the callback on both success and failure, before the error is
        // handled.
        verifyFieldUseCase.perform(viewModelScope, type, formattedValue, null) {
            stateLiveData.change { copy(isLoading = false) }
            // A successful result posts nothing from this callback.
            it.exceptionOrNull()?.let { error ->
                when {
                    // 449: the value has to be confirmed with a code
                    hasHttpCode(error, HttpCode.RETRY_WITH) ->
                        postEvent(OpenEnterCodeEvent(type = type, value = formattedValue))
                    // 409: the phone belongs to an existing account, offer to sign in with it
                    hasHttpCode(error, HttpCode.CONFLICT) && type == FieldType.PHONE -> {
                        // The dialog id ties the positive button click back to auth().
                        postEvent(
                            ShowAlertDialogEvent(
                                id = PHONE_USED_DIALOG_ID,
                                title = ResourceId(R.string.verified_field_sign_in_dialog_title),
                                message = ResourceId(R.string.verified_field_sign_in_dialog_message),
                                buttonText = ResourceId(R.string.verified_field_sign_in_dialog_button_positive),
                                cancelable = true
                            )
                        )
                    }
                    else -> postError(error)
                }
            }
        }
    }

    /**
     * Signs in with the value that the 409 response reported as taken, using the same
     * formattedValue that verifyField sent.
     */
    private fun auth() {
        stateLiveData.change {
            copy(isLoading = true)
        }
        authUseCase.perform(
            viewModelScope, formattedValue, null, null
        ) { result ->
            stateLiveData.change {
                copy(isLoading = false)
            }
            result.exceptionOrNull()?.let { error ->
                when {
                    hasHttpCode(error, HttpCode.RETRY_WITH) -> {
                        // On 449 the session is logged out before code entry opens. If the logout
                        // fails, no event or error is posted.
                        logoutUseCase.perform(viewModelScope) { logoutResult ->
                            if (logoutResult.isSuccess) {
                                postEvent(OpenEnterCodeEvent(type = type, value = formattedValue))
                            }
                        }
                    }
                    else -> {
                        postError(error)
                    }
                }
            }
        }
    }

    /**
     * A getter, so the resource is chosen from the type on each access.
     */
    private val pageTitle: Text
        get() = ResourceId(
            when (type) {
                FieldType.PHONE -> R.string.login_by_phone_title
                FieldType.EMAIL -> R.string.login_by_email_title
            }
        )

    private fun updateUiPhoneCountry() {
        stateLiveData.change {
            copy(
                phoneFlagIcon = this@VerifyFieldViewModel.country.flagID,
                phoneCode = this@VerifyFieldViewModel.country.phoneCode,
                phoneCodeName = this@VerifyFieldViewModel.country.nameCode
            )
        }
    }

    /**
     * Computed on each read from the current inputValue and country.
     */
    private val formattedValue: String
        get() = if (type == FieldType.PHONE) {
            val value = inputValue.orEmpty()
            // The phone is formatted against the selected country's nameCode, so changing the
            // country changes the value that is sent.
            ValidateUtil.phone(value, country.nameCode)
        } else {
            // An email is sent exactly as typed.
            inputValue.orEmpty()
        }
}
