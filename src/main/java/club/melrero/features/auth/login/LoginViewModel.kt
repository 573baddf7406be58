/*
 * Drives a login screen that takes either a phone number or an email, fixed once by the injected
 * field type. Input actions store the entered text and work out its validity. The next button or
 * IME done then sends that text to the auth use case. A retry-with HTTP error opens code entry
 * with a formatted value, and any other error is posted. Google sign-in takes a separate path
 * using a token. On creation the screen builds its first state, applies the default country, and
 * sends an already signed-in user home.
 */
package club.melrero.features.auth.login

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import club.melrero.R
import club.melrero.base.BaseViewModel
import club.melrero.base.Text
import club.melrero.base.ViewModelAssistedFactory
import club.melrero.base.change
import club.melrero.domain.model.api.error.ErrorHelper
import club.melrero.domain.model.api.error.HttpCode
import club.melrero.domain.model.dto.user.FieldType
import club.melrero.domain.usecase.auth.AuthGoogleUseCase
import club.melrero.domain.usecase.auth.AuthUseCase
import club.melrero.domain.usecase.auth.CheckUserAuthenticatedUseCase
import club.melrero.other.ValidateUtil

import com.hbb20.CCPCountry

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class LoginViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted private val type: FieldType,
    private val checkUserAuthenticatedUseCase: CheckUserAuthenticatedUseCase,
    private val authGoogleUseCase: AuthGoogleUseCase,
    private val authUseCase: AuthUseCase,
) : BaseViewModel<LoginViewState, LoginViewEvent, LoginViewAction>(savedStateHandle) {

    /**
     * Last accepted input, null until the first change. In phone mode whitespace is stripped from
     * it. Validation, the auth call and the formatted value all read it.
     */
    private var inputValue: String? = null
    /**
     * Default country, used until a selection arrives. Its name code, dial code and flag feed the
     * UI state, phone validation and the formatted value.
     */
    private var country: CCPCountry = CCPCountry(
        "ua",
        "380",
        "Ukraine",
        R.drawable.flag_ukraine
    )

    init {
        val initialState = LoginViewState(
            title = getPageTitle(),
            privacyPolicyText = Text.ResourceId(
                id = R.string.login_privacy_policy,
                params = listOf(
                    Text.String(s = "https://app.sample-service.example/privacypolicy/"),
                    Text.String(s = "https://app.sample-service.example/zgoda-na-obrobku-personalnih-danih/")
                )
            ),
            isVisiblePhoneInput = type == FieldType.PHONE,
            isVisibleTypedInput = type == FieldType.EMAIL
        )

        // Set before updateUiPhoneCountry, because its change block copies from the current state.
        stateLiveData.value = initialState

        updateUiPhoneCountry()

        // OpenHomeEvent is posted during construction only when the check returns true; a false or
        // failed result does nothing.
        checkUserIsAuthenticated()
    }

    override fun onViewAction(action: LoginViewAction) {
        when (action) {
            is ButtonNextClickedAction -> handleButtonNextClickedAction()
            is GoogleAuthSuccessAction -> handleGoogleAuthSuccessAction(action = action)
            is CountrySelectedAction -> handleCountrySelectedAction(action = action)
            is PhoneInputChangedAction -> handlePhoneInputChangedAction(action = action)
            is TypedInputTextChangeAction -> handleTypedInputTextChangeAction(action = action)
            is ImeDoneClickedAction -> handleImeDoneClickedAction(action = action)
        }
    }

    private fun handleButtonNextClickedAction() =  auth()

    private fun handleTypedInputTextChangeAction(action: TypedInputTextChangeAction) {
        // Repeated text and phone mode are ignored, so in phone mode this handler never touches
        // inputValue.
        if (action.text == inputValue || type == FieldType.PHONE) return

        inputValue = action.text

        stateLiveData.change {
            copy(isNextButtonEnabled = isValidInputData())
        }
    }

    private fun handleImeDoneClickedAction(action: ImeDoneClickedAction) = auth()

    private fun handlePhoneInputChangedAction(action: PhoneInputChangedAction) {
        // For example "50 123 4567" becomes "501234567". Unlike the typed path, validity here is
        // posted as an event rather than written into state.
        val text = action.text.filter { !it.isWhitespace() }

        // Clearing the field returns early, which leaves the previous inputValue in place.
        if (text.isBlank() || text == inputValue) return

        inputValue = text

        postEvent(IsValidationDataEvent(isValidInputData()))
    }

    private fun isValidInputData(): Boolean {
        return when (type) {
            FieldType.EMAIL -> ValidateUtil.isValidEmail(email = inputValue.orEmpty())
            // The picker's name codes are lower case; libphonenumber knows only upper-case regions.
            FieldType.PHONE -> ValidateUtil.isValidPhone(
                phone = inputValue.orEmpty(),
                region = country.nameCode.uppercase()
            )
        }
    }

    /**
     * Choosing a country does not re-validate the stored number; the new region is used only at
     * the next input change.
     */
    private fun handleCountrySelectedAction(action: CountrySelectedAction) {
        country = action.country
        updateUiPhoneCountry()
    }

    private fun handleGoogleAuthSuccessAction(action: GoogleAuthSuccessAction) {
        // An empty token returns before loading starts.
        if (action.tokenId.isEmpty()) return

        stateLiveData.change { copy(isLoading = true) }

        // Loading is cleared in the callback whatever the outcome; success opens home and any
        // exception is posted.
        authGoogleUseCase.perform(scope = viewModelScope, tokenId = action.tokenId)  { result ->
            stateLiveData.change { copy(isLoading = false) }

            if (result.isSuccess) {
                postEvent(OpenHomeEvent)
            }

            result.exceptionOrNull()?.let(::postError)
        }
    }

    private fun auth() {
        stateLiveData.change { copy(isLoading = true) }

        // Only the field matching the type is non-null, and code is null on this first request.
        // The phone is sent as entered, without the dial code. No validity check runs here, so IME
        // done can send any current value, including null.
        authUseCase.perform(
            scope = viewModelScope,
            phone = inputValue.takeIf { type == FieldType.PHONE },
            email = inputValue.takeIf { type == FieldType.EMAIL },
            code = null
        ) { result ->
            stateLiveData.change { copy(isLoading = false) }
            if (result.isSuccess) {
                result.getOrNull()?.let {

                }
            }

            result.exceptionOrNull()?.let {
                // HTTP 449 leads to the code entry screen
                if (ErrorHelper.hasHttpCode(throwable = it, code = HttpCode.RETRY_WITH)) {
                    // The code screen receives the formatted value, with the dial code added for
                    // phones.
                    postEvent(OpenEnterCodeEvent(type = type, value = getFormattedValue()))
                } else {
                    postError(error = it)
                }
            }
        }
    }

    private fun checkUserIsAuthenticated() {
        checkUserAuthenticatedUseCase.perform().getOrNull()?.let { isAuthenticated ->
            if (isAuthenticated) postEvent(OpenHomeEvent)
        }
    }

    private fun getPageTitle() =
        when (type) {
            FieldType.PHONE -> Text.ResourceId(id = R.string.login_by_phone_title)
            FieldType.EMAIL -> Text.ResourceId(id = R.string.login_by_email_title)
        }

    private fun updateUiPhoneCountry() {
        stateLiveData.change {
            copy(
                phoneFlagIcon = country.flagID,
                phoneCode = country.phoneCode,
                phoneCodeName = country.nameCode
            )
        }
    }

    /**
     * For example, dial code "380" and input "501234567" give "+380501234567"; in email mode the
     * stored text is returned with null turned into empty.
     */
    private fun getFormattedValue(): String {
        return if (type == FieldType.PHONE) "+" + country.phoneCode + inputValue
        else inputValue.orEmpty()
    }

    /**
     * The saved state and field type are supplied when the view model is created, while the use
     * cases come from the injection graph.
     */
    @AssistedFactory
    interface Factory: ViewModelAssistedFactory<LoginViewModel> {
        fun create(savedStateHandle: SavedStateHandle, type: FieldType): LoginViewModel
    }
}
