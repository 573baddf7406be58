/*
 * Login screen that takes either an email-style typed value or a phone number, selected by the
 * navigation argument fieldType. User input flows one way: watchers, editor-action callbacks and
 * click listeners wrap each interaction in a LoginViewAction and post it to LoginViewModel. The
 * view model answers with LoginViewState snapshots that handleState redraws in full, and with
 * one-off LoginViewEvent values that handleEvent turns into navigation or button toggling.
 * setupView wires the listeners on the binding, so it has to run after the view binding is
 * inflated.
 */
package club.melrero.features.auth.login

import club.melrero.base.BaseFragment
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import club.melrero.NavGraphDirections
import club.melrero.R
import club.melrero.app.Config
import club.melrero.base.Text
import club.melrero.base.changeViewVisibility
import club.melrero.other.extensions.visibleOrInvisible
import club.melrero.databinding.FragmentLoginBinding
import club.melrero.domain.model.dto.user.FieldType
import club.melrero.features.auth.GoogleSignInManager
import club.melrero.features.auth.country_code_picker.CountryCodePickerDialog
import club.melrero.features.auth.enter_code.EnterCodeFragment
import club.melrero.features.profile.info.support.SupportContactsBottomDialog
import club.melrero.other.extensions.open
import club.melrero.other.extensions.showKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KClass

@AndroidEntryPoint(BaseFragment::class)
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding, LoginViewModel.Factory, LoginViewModel, LoginViewState, LoginViewEvent, LoginViewAction>(),
  TextView.OnEditorActionListener {

  companion object {
    val ID = R.id.loginFragment
    /**
     * The field type defaults to EMAIL and is stored in the generated direction's fieldType
     * argument, which later reaches the view model through args.
     */
    fun open(navController: NavController, type: FieldType = FieldType.EMAIL) {
      navController.open(NavGraphDirections.actionToLogin().apply { fieldType = type }, true)
    }
  }

  @Inject
  lateinit var googleSignInManager: GoogleSignInManager

  private val args by navArgs<LoginFragmentArgs>()

  override val viewModelClass: KClass<LoginViewModel> = LoginViewModel::class

  /**
   * The lambda receives the SavedStateHandle and also passes args.fieldType to the assisted
   * factory. The navigation arguments are therefore read only when the view model is first
   * created.
   */
  override fun viewModelFactory(): (SavedStateHandle) -> ViewModel = { viewModelAssistedFactory.create(it, args.fieldType) }

  override fun setupView() {
    initToolbar()
    initInputText()
    initListener()
  }

  override fun handleState(state: LoginViewState) {
    with(binding) {
      // Every state redraws each bound view, so none of these properties keeps a value from an
      // earlier state.
      changeViewVisibility(true, loading.root, state.isLoading)
      btnNext.isEnabled = state.isNextButtonEnabled
      state.title.applyTo(pageTitle)
      // The state text is resolved against the context, turned into a plain String and parsed as
      // legacy-mode HTML so it can carry markup links. The LinkMovementMethod set in initListener
      // makes those links clickable.
      privacyPolicy.text = HtmlCompat.fromHtml(state.privacyPolicyText.buildCharSequence(requireContext()).toString(), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
      inputLayoutEmail.visibleOrInvisible(state.isVisibleTypedInput)
      elInputPhone.root.visibleOrInvisible(state.isVisiblePhoneInput)
      // A null icon leaves whatever flag image was shown before.
      state.phoneFlagIcon?.let { elInputPhone.ivCountryFlag.setImageResource(it) }
      // A null code or country name becomes an empty string, which clears the field.
      elInputPhone.tvCountryCode.setText(state.phoneCode ?: "")
      elInputPhone.ccp.setCountryForNameCode(state.phoneCodeName ?: "")
    }
  }

  override fun handleEvent(event: LoginViewEvent) {
    when (event) {
      is OpenEnterCodeEvent -> EnterCodeFragment.open(findNavController(), event.type, event.value)
      is OpenHomeEvent -> findNavController().open(Config.HOME_PAGE_ID, true)
      is IsValidationDataEvent -> binding.btnNext.isEnabled = event.isValid
    }
  }

  override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentLoginBinding =
    FragmentLoginBinding.inflate(inflater, parent, false)

  /**
   * Both the typed input and the phone input share this listener.
   */
  override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
    // Only the Done action is consumed and forwarded. Returning false lets the system handle other
    // IME actions.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      postAction(ImeDoneClickedAction)
      return true
    }
    return false
  }

  private fun initToolbar() {
    with(binding) {
      toolbar.setRightButtonClickListener { SupportContactsBottomDialog().show(this@LoginFragment) }
      toolbar.setLeftButtonClickListener { requireActivity().onBackPressed() }
    }
  }

  private fun initInputText() {
    with(binding) {
      inputEmail.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
          // Each edit posts the whole current text, not the changed range, so the view model
          // always sees the complete value.
          postAction(TypedInputTextChangeAction(s.toString()))
        }

      })
      inputEmail.setOnEditorActionListener(this@LoginFragment)

      // link the country code picker to the phone number field
      elInputPhone.ccp.registerCarrierNumberEditText(elInputPhone.etEnterPhone)

      // a click anywhere in the phone layout focuses the input and shows the keyboard
      elInputPhone.root.setOnClickListener {
        elInputPhone.etEnterPhone.requestFocus()
        requireActivity().showKeyboard()
      }

      // report every change of the phone number
      elInputPhone.etEnterPhone.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
          postAction(PhoneInputChangedAction(s.toString()))
        }
      })
      elInputPhone.etEnterPhone.setOnEditorActionListener(this@LoginFragment)

      elInputPhone.llCountryCode.setOnClickListener {
        // The picked country is posted as an action and reaches the screen only through the next
        // state's flag, code and country name.
        CountryCodePickerDialog.open(childFragmentManager) { country ->
          postAction(CountrySelectedAction(country))
        }
      }
    }
  }

  private fun initListener() {
    with(binding) {
      this@LoginFragment.binding.privacyPolicy.movementMethod = LinkMovementMethod.getInstance()
      btnNext.setOnClickListener { postAction(ButtonNextClickedAction) }
      // The manager owns the Google button, and its success callback result is forwarded unchanged
      // as an action.
      googleSignInManager.setupGoogleContinueButton(this@LoginFragment, binding.btnGoogleAuth) {
        postAction(GoogleAuthSuccessAction(it))
      }
    }
  }

}
