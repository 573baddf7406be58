/*
 * Screen for entering a one-time code sent for the field type and value given in the navigation
 * arguments. Input goes to the view model as posted actions: every pin text change, the keyboard
 * Done key, resend clicks and codes caught by the SMS receiver. The view model answers with
 * states, drawn in handleState, and with one-off events, handled in handleEvent to shake or clear
 * the pin or to navigate. The SMS receiver is registered in setupView and unregistered in onStop.
 */
package club.melrero.features.auth.enter_code

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.IntentFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.view.inputmethod.EditorInfo
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isInvisible
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import club.melrero.NavGraphDirections
import club.melrero.app.Config
import club.melrero.base.BaseFragment
import club.melrero.base.changeViewVisibility
import club.melrero.base.logE
import club.melrero.base.logI
import club.melrero.databinding.FragmentEnterCodeBinding
import club.melrero.domain.model.dto.user.FieldType
import club.melrero.features.profile.info.ProfileFragment
import club.melrero.features.profile.info.support.SupportContactsBottomDialog
import club.melrero.other.SMSBroadcastReceiver
import club.melrero.other.extensions.getColor
import club.melrero.other.extensions.dp
import club.melrero.other.extensions.hideKeyboard
import club.melrero.other.extensions.open
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Used by both the pin line colour fade and the wrong-code shake, in milliseconds.
 */
private const val ERROR_CODE_ANIMATION_DURATION: Long = 250

@AndroidEntryPoint(BaseFragment::class)
class EnterCodeFragment : Hilt_EnterCodeFragment<FragmentEnterCodeBinding,
        EnterCodeViewModel.Factory,
        EnterCodeViewModel,
        EnterCodeViewState,
        EnterCodeViewEvent,
        EnterCodeViewAction>() {

    /**
     * Registered in initSmsRetriever and unregistered in onStop.
     */
    @Inject
    lateinit var smsReceiver: SMSBroadcastReceiver

    private val args: EnterCodeFragmentArgs by navArgs()

    override val viewModelClass: KClass<EnterCodeViewModel>
        get() = EnterCodeViewModel::class

    /**
     * Builds the view model from the SavedStateHandle plus the field type and value from the
     * navigation arguments, so both reach it as constructor input.
     */
    override fun viewModelFactory(): (SavedStateHandle) -> ViewModel {
        return {
            viewModelAssistedFactory.create(
                it,
                args.fieldType,
                args.fieldValue
            )
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentEnterCodeBinding {
        return FragmentEnterCodeBinding.inflate(inflater, parent, false)
    }

    /**
     * Order: pin input listeners, then button listeners, then the SMS retriever and its receiver.
     */
    override fun setupView() {
        setupPinView()
        setupListeners()
        initSmsRetriever()
    }

    override fun handleState(state: EnterCodeViewState) = with(binding) {
        changeViewVisibility(true, loading.root, state.isLoading)

        handlePinColorState(state.pinViewLineColor)

        // The message is applied only when present. When it is null the view is made invisible,
        // which keeps its layout space and its last text.
        state.errorMessage?.applyTo(errorMessage)
        errorMessage.isInvisible = state.errorMessage == null

        btnResend.isEnabled = state.resendButtonEnable

        // The built text is flattened to a String, which drops any spans. It is then parsed as
        // HTML in legacy mode so that markup inside it renders.
        btnResend.text = HtmlCompat.fromHtml(
            state.resendButtonText.buildCharSequence(requireContext()).toString(),
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            null,
            null
        )

        state.resendHint.applyTo(resendHint)

        state.fieldValue.applyTo(fieldValue)
    }

    override fun handleEvent(event: EnterCodeViewEvent) {
        when (event) {
            is ShowErrorWrongCodeEvent -> handleShowErrorWrongCodeEvent()
            is OpenHomePageEvent -> findNavController().open(Config.HOME_PAGE_ID, true)
            is ClearOtpCodeEvent -> binding.pinView.setText("")
            is SuccessVerifyCodeEvent -> {
                ProfileFragment.open(findNavController(), true)
            }
        }
    }

    /**
     * unregisterReceiver throws if the receiver is not registered, so that failure is ignored.
     */
    override fun onStop() {
        super.onStop()
        requireActivity().hideKeyboard()
        runCatching { requireActivity().unregisterReceiver(smsReceiver) }
    }

    /**
     * Fades the pin line from its current default colour to the resolved colour resource over 250
     * ms. This runs on every state, so an unchanged colour animates from itself to itself.
     * Exceptions are swallowed.
     */
    private fun handlePinColorState(
        @ColorRes pinViewLineColor: Int
    ) {
        try {
            val colorAnimator = ValueAnimator.ofObject(
                ArgbEvaluator(),
                binding.pinView.lineColors.defaultColor,
                pinViewLineColor.getColor(requireContext())
            )
            colorAnimator.duration = ERROR_CODE_ANIMATION_DURATION
            colorAnimator.addUpdateListener { animator ->
                try {
                    // ArgbEvaluator yields packed ARGB Ints, so the cast holds.
                    binding.pinView.setLineColor(animator.animatedValue as Int)
                } catch (e: Exception) {
                }
            }
            colorAnimator.start()
        } catch (e: Exception) {
        }
    }

    /**
     * Starts the SMS retriever. Once it succeeds, the receiver's listener posts each received code
     * as ReceivedSmsCodeAction. The receiver is registered at once without waiting for success,
     * and it only gets broadcasts from senders holding SmsRetriever.SEND_PERMISSION. A failed
     * start is only logged.
     */
    private fun initSmsRetriever() {
        SmsRetriever
            .getClient(requireActivity()).apply {
                startSmsRetriever().apply {
                    addOnSuccessListener {
                        "Start sms retriever".logI()
                        smsReceiver.setListener(object : SMSBroadcastReceiver.Listener {
                            override fun onSMSReceived(otp: String) {
                                postAction(ReceivedSmsCodeAction(otp))
                                "Receive otp code".logI()
                            }

                            override fun onTimeOut() {
                                "Receive otp code onTimeOut()".logI()
                            }
                        })
                    }
                    ContextCompat.registerReceiver(
                        requireContext(),
                        smsReceiver,
                        IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                        SmsRetriever.SEND_PERMISSION,
                        null,
                        ContextCompat.RECEIVER_EXPORTED
                    )
                    addOnFailureListener {
                        "Error sms receiver!".logE()
                    }
                }
            }
    }

    /**
     * Clears the pin, which posts an empty input through the watcher. It then shakes the pin
     * sideways from 0 to 20 dp and back to 0 with a bounce over 250 ms.
     */
    private fun handleShowErrorWrongCodeEvent() {
        binding.pinView.text?.clear()
        ValueAnimator
            .ofFloat(0f, 20f.dp, 0f)
            .apply {
                duration = ERROR_CODE_ANIMATION_DURATION
                interpolator = BounceInterpolator()
                addUpdateListener {
                    binding.pinView.translationX = it.animatedValue as Float
                }
                start()
            }
    }

    private fun setupPinView() {
        with(binding.pinView) {
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Posts the whole current text on every change, including deletions and
                // programmatic clears.
                override fun afterTextChanged(s: Editable?) {
                    postAction(EnterCodeInputChangedAction(s.toString()))
                }
            })
        }

        // Done is consumed after posting ImeDoneClickedAction. Other actions return false and keep
        // their default handling.
        binding.pinView.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    postAction(ImeDoneClickedAction)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Resend is left to the view model. The left toolbar button pops back, and the right one opens
     * the support contacts dialog.
     */
    private fun setupListeners() {
        with(binding) {
            btnResend.setOnClickListener {
                postAction(ResendClickedAction)
            }
            toolbar.setLeftButtonClickListener {
                findNavController().popBackStack()
            }
            toolbar.setRightButtonClickListener {
                SupportContactsBottomDialog().show(this@EnterCodeFragment)
            }
        }
    }

    companion object {
        /**
         * Navigates to this screen with the field type and value that become its navigation
         * arguments.
         */
        fun open(
            navController: NavController,
            field: FieldType,
            value: String,
        ) {
            val direction = NavGraphDirections.actionToEnterCode(
                field,
                value
            )
            navController.open(direction)
        }
    }
}
