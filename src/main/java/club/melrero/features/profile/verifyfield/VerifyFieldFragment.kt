/*
 * Lets the user enter the value for a field to verify, either in a typed text input or in a phone
 * input with a country picker, and hands it to `VerifyFieldViewModel`. The field type comes from
 * the navigation arguments and goes into the view model factory. Text changes, the IME done key,
 * country picks, alert buttons and the next button are all posted to the view model as actions.
 * Each new state is drawn in `handleState`, and one-off events open the code-entry screen, show an
 * alert or set the next button.
 */
package club.melrero.features.profile.verifyfield

import club.melrero.base.BaseFragment
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import club.melrero.NavGraphDirections
import club.melrero.base.changeViewVisibility
import club.melrero.databinding.FragmentVerifyFieldBinding
import club.melrero.domain.model.dto.user.FieldType
import club.melrero.features.auth.country_code_picker.CountryCodePickerDialog
import club.melrero.features.auth.enter_code.EnterCodeFragment
import club.melrero.features.profile.info.support.SupportContactsBottomDialog
import club.melrero.other.extensions.open
import club.melrero.other.extensions.showKeyboard
import club.melrero.other.extensions.visibleOrInvisible
import club.melrero.other.view.dialog.info.AlertInfoDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KClass

@AndroidEntryPoint(BaseFragment::class)
class VerifyFieldFragment :
    Hilt_VerifyFieldFragment<
            FragmentVerifyFieldBinding,
            VerifyFieldViewModel.Factory,
            VerifyFieldViewModel,
            VerifyFieldViewState,
            VerifyFieldViewEvent,
            VerifyFieldViewAction>(),
    TextView.OnEditorActionListener {
    override val viewModelClass: KClass<VerifyFieldViewModel> = VerifyFieldViewModel::class

    /**
     * Read lazily, so the navigation arguments must be present by the time the view model factory
     * runs.
     */
    private val args: VerifyFieldFragmentArgs by navArgs()

    /**
     * Gives the assisted factory the `SavedStateHandle` together with the requested `fieldType`,
     * so the view model knows which field it is verifying.
     */
    override fun viewModelFactory(): (SavedStateHandle) -> ViewModel = {
        viewModelAssistedFactory.create(it, args.fieldType)
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentVerifyFieldBinding.inflate(inflater, parent, false)

    override fun setupView() {
        initToolbar()
        initInputText()
        initListener()
    }

    override fun handleState(state: VerifyFieldViewState) = with(binding) {
        // Each state render resets the button, which replaces any value set earlier by
        // `IsValidationDataEvent`.
        btnNext.isEnabled = state.isNextButtonEnabled

        state.title.applyTo(pageTitle)

        changeViewVisibility(true, loading.root, state.isLoading)

        inputLayoutEmail.visibleOrInvisible(state.isVisibleTypedInput)

        elInputPhone.root.visibleOrInvisible(state.isVisiblePhoneInput)
        // A null icon leaves the previously set flag in place instead of clearing it.
        state.phoneFlagIcon?.let { elInputPhone.ivCountryFlag.setImageResource(it) }
        // A null code shows empty text, and a null name passes an empty name code to the picker.
        elInputPhone.tvCountryCode.text = state.phoneCode ?: ""
        elInputPhone.ccp.setCountryForNameCode(state.phoneCodeName ?: "")
    }

    override fun handleEvent(event: VerifyFieldViewEvent) {
        // Validation events set the button directly, but only until the next state render at
        // `handleState` overwrites it.
        when (event) {
            is OpenEnterCodeEvent -> EnterCodeFragment.open(findNavController(), event.type, event.value)
            is ShowAlertDialogEvent -> event.handleShowAlertDialogEvent()
            is IsValidationDataEvent -> binding.btnNext.isEnabled = event.isValid
        }
    }

    private fun ShowAlertDialogEvent.handleShowAlertDialogEvent() {
        // The button callback posts the event's `id` back, so the view model can tell which alert
        // was answered.
        val dialog = AlertInfoDialog(
            requireContext(),
            title,
            message,
            buttonText,
            null,
            cancelable
        ) { _, _ -> postAction(ClickButtonAlertDialogAction(id)) }
        dialog.registerLifecycle(lifecycle)
        dialog.show(cancelable)
    }

    /**
     * Only the done key is consumed, so both inputs submit through `ImeDoneClickedAction`; any
     * other action returns false and keeps its default handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean =
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                postAction(ImeDoneClickedAction)
                true
            }
            else -> false
        }

    private fun initToolbar() {
        // The right toolbar button opens the support contacts sheet, and the left one goes back
        // through the activity.
        binding.toolbar.setRightButtonClickListener {
            SupportContactsBottomDialog()
                .show(this@VerifyFieldFragment)
        }
        binding.toolbar.setLeftButtonClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun initInputText() {
        // Posts the whole text after every edit, not just the change, so the view model always
        // holds the current value.
        binding.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) =
                postAction(TypedInputTextChangeAction(s.toString()))

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.inputEmail.setOnEditorActionListener(this)

        // Links the phone edit text to the country code picker, so the picker works with the
        // number typed there.
        binding.elInputPhone.ccp.registerCarrierNumberEditText(binding.elInputPhone.etEnterPhone)

        // Tapping anywhere on the phone row focuses the number field and opens the keyboard.
        binding.elInputPhone.root.setOnClickListener {
            binding.elInputPhone.etEnterPhone.requestFocus()
            requireActivity().showKeyboard()
        }
        binding.elInputPhone.etEnterPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                postAction(
                    PhoneInputChangedAction(
                        text = s.toString()
                    )
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.elInputPhone.etEnterPhone.setOnEditorActionListener(this)
        binding.elInputPhone.llCountryCode.setOnClickListener {
            // The picker dialog is hosted in the child fragment manager, and the chosen country is
            // forwarded as an action.
            CountryCodePickerDialog.open(childFragmentManager) { country ->
                postAction(CountrySelectedAction(country))
            }
        }
    }

    private fun initListener() {
        binding.btnNext.setOnClickListener { postAction(ButtonNextClickedAction) }
    }

    companion object {
        /**
         * By default this opens the email field and passes `clearStack` as true to the navigation
         * helper.
         */
        fun open(
            navController: NavController,
            type: FieldType = FieldType.EMAIL,
            clearStack: Boolean = true
        ) =
            navController.open(
                NavGraphDirections.actionToVerifiedFiled()
                    .apply { fieldType = type },
                clearStack
            )
    }
}
