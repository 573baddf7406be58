/*
 * Drives the screen where the user enters a one-time code sent to a phone number or email, and
 * requests a new code. Typed, pasted or SMS-supplied input flows through onViewAction into
 * inputCode, and a full-length code is sent to the server. If the user is not yet authenticated,
 * the code goes to the sign-in call; otherwise it goes to the call that verifies an extra field.
 * Server errors come back through handleCodeError, which may restart the resend countdown. That
 * countdown is a CountDownTimer that writes the remaining time into millisToResendCode and the
 * view state.
 */
package club.melrero.features.auth.enter_code

import android.os.CountDownTimer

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
import club.melrero.domain.usecase.auth.AuthUseCase
import club.melrero.domain.usecase.auth.CheckUserAuthenticatedUseCase
import club.melrero.domain.usecase.user.AddVerifiedFieldUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class EnterCodeViewModel @AssistedInject constructor(
    @Assisted savedState: SavedStateHandle,
    @Assisted private val fieldType: FieldType,
    @Assisted private val fieldValue: String,
    private val addVerifiedFieldUseCase: AddVerifiedFieldUseCase,
    private val checkUserAuthenticatedUseCase: CheckUserAuthenticatedUseCase,
    private val authUseCase: AuthUseCase
) : BaseViewModel<EnterCodeViewState, EnterCodeViewEvent, EnterCodeViewAction>(savedState) {

    /**
     * Holds the milliseconds left before a resend is allowed; any value above zero makes a resend
     * click do nothing, and only the timer changes it.
     */
    private var millisToResendCode = 0L
    private var inputCode: String
    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<EnterCodeViewModel> {
        fun create(
            savedState: SavedStateHandle,
            fieldType: FieldType,
            fieldValue: String
        ): EnterCodeViewModel
    }

    init {
        stateLiveData.value = EnterCodeViewState(
            pinViewLineColor = R.color.color_enter_phone_stroke,
            resendHint = Text.ResourceId(
                if (fieldType == FieldType.EMAIL) R.string.enter_code_not_receive_email_hint
                else R.string.enter_code_not_receive_phone_hint
            ),
            fieldValue = Text.String(fieldValue)
        )
        // Starting the countdown at construction keeps resend disabled for the first 60 seconds,
        // because a code has presumably just been sent.
        startRequestCodeTimer()
        inputCode = ""
    }

    override fun onViewAction(action: EnterCodeViewAction) {
        when (action) {
            is EnterCodeInputChangedAction -> handleEnterCodeInputChangedAction(action)
            is ButtonOkClickedAction -> handleButtonOkClickedAction()
            is ResendClickedAction -> handleSendCodeOneMoreTimeClickedAction()
            is ImeDoneClickedAction -> handleImeDoneClickedAction()
            is ReceivedSmsCodeAction -> handleReceivedSmsCodeAction(action)
        }
    }

    private fun handleReceivedSmsCodeAction(action: ReceivedSmsCodeAction) {
        inputCode = action.code
        handleButtonOkClickedAction()
    }

    private fun handleEnterCodeInputChangedAction(action: EnterCodeInputChangedAction) {
        inputCode = action.input

        // Reaching PIN_LENGTH submits at once, without an OK tap; a partial input such as "12"
        // instead restores the normal line colour and clears any wrong-code message.
        if (inputCode.length == PIN_LENGTH) {
            handleButtonOkClickedAction()
        } else if (inputCode.isNotEmpty()) {
            stateLiveData.change { it.copy(pinViewLineColor = R.color.color_enter_phone_stroke, errorMessage = null) }
        } else {
            // An empty input sets isOkButtonEnabled to false; only the completion of a request
            // sets it back to true.
            stateLiveData.change { it.copy(isOkButtonEnabled = false) }
        }
    }

    /**
     * Used only when the user is already authenticated; a null code asks for a resend rather than
     * checking a code.
     */
    private fun verifyCode(code: String? = null) {
        stateLiveData.change { it.copy(isOkButtonEnabled = false, isLoading = true) }
        addVerifiedFieldUseCase.perform(
            viewModelScope,
            fieldType,
            fieldValue,
            code
        ) { result ->
            stateLiveData.change { it.copy(isOkButtonEnabled = true, isLoading = false) }
            result.onSuccess { postEvent(SuccessVerifyCodeEvent) }
            result.onFailure { handleCodeError(it, code) }
        }
    }

    /**
     * Used before the user is authenticated; success sends the screen to the home page.
     */
    private fun confirmAuth(code: String? = null) {
        stateLiveData.change { it.copy(isOkButtonEnabled = false, isLoading = true) }
        // At most one of phone and email is non-null, chosen by fieldType, so the sign-in call
        // knows which channel the code belongs to.
        val phone = if (fieldType == FieldType.PHONE) fieldValue else null
        val email = if (fieldType == FieldType.EMAIL) fieldValue else null
        authUseCase.perform(
            viewModelScope,
            phone,
            email,
            code
        ) { result ->
            stateLiveData.change { it.copy(isOkButtonEnabled = true, isLoading = false) }
            result.onSuccess { postEvent(OpenHomePageEvent) }
            result.onFailure { handleCodeError(it, code) }
        }
    }

    private fun handleButtonOkClickedAction() {
        performConfirmCode(inputCode)
    }

    /**
     * When the authentication check fails or returns null, it counts as unauthenticated, so the
     * sign-in path is taken.
     */
    private fun performConfirmCode(code: String?) {
        if (!isAuthenticated()) {
            confirmAuth(code)
        } else {
            verifyCode(code)
        }
    }

    private fun handleSendCodeOneMoreTimeClickedAction() {
        if (millisToResendCode > 0) return
        // A null code asks the server to send a new one
        performConfirmCode(null)
    }

    private fun handleImeDoneClickedAction() {
        // Pressing Done on a partial code is ignored rather than sending an incomplete code.
        if (inputCode.length == PIN_LENGTH) {
            handleButtonOkClickedAction()
        }
    }

    private fun handleCodeError(err: Throwable, otpCode: String? = null) {
        // The entered code is cleared on every error, so the user always types a fresh one.
        postEvent(ClearOtpCodeEvent)

        // A RETRY_WITH reply means a new code was sent; the countdown restarts only for an
        // explicit resend (null or empty code), not when a typed code got this reply.
        if (ErrorHelper.hasHttpCode(err, HttpCode.RETRY_WITH)) {
            postMessage(Text.ResourceId(R.string.enter_code_sms_requested))

            if (otpCode.isNullOrEmpty()) {
                millisToResendCode = 0L
                startRequestCodeTimer()
            }
        } else if (ErrorHelper.hasHttpCode(err, HttpCode.UNPROCESSABLE_ENTITY)) {
            // A wrong code turns the line red and shows a message; the next partial input resets
            // both.
            stateLiveData.change {
                it.copy(
                    pinViewLineColor = R.color.enter_code_error,
                    errorMessage = Text.ResourceId(R.string.enter_code_error_wrong_code)
                )
            }
            postEvent(ShowErrorWrongCodeEvent)
        } else {
            postError(err)
        }
    }

    private fun startRequestCodeTimer() {
        // Counts down 60000 ms in 1000 ms ticks; the seconds use integer division, so 58999 ms
        // left shows as 58.
        object : CountDownTimer(RESEND_CODE_TIMER_DURATION, 1000L) {
            override fun onTick(millis: Long) {
                millisToResendCode = millis
                val seconds = millis / 1000
                stateLiveData.change {
                    it.copy(
                        resendButtonEnable = false,
                        resendButtonText = Text.ResourceId(
                            R.string.enter_code_button_resend_time,
                            listOf(Text.String(seconds.toString()))
                        )
                    )
                }
            }

            override fun onFinish() {
                millisToResendCode = 0L
                stateLiveData.change {
                    it.copy(
                        resendButtonEnable = true,
                        resendButtonText = Text.ResourceId(R.string.enter_code_button_resend)
                    )
                }
            }
        }.start()
    }

    /**
     * Gives false both when the use case fails and when it returns no value.
     */
    private fun isAuthenticated(): Boolean = checkUserAuthenticatedUseCase.perform()
        .getOrNull() ?: false
}

/**
 * Sets both the length that triggers automatic submission and the length Done requires.
 */
private const val PIN_LENGTH = 4
private const val RESEND_CODE_TIMER_DURATION = 60000L
