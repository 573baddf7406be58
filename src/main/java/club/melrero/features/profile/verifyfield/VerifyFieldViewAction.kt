package club.melrero.features.profile.verifyfield

import club.melrero.base.ViewAction
import com.hbb20.CCPCountry

sealed class VerifyFieldViewAction : ViewAction

/**
 * Sent on every edit of the typed field, including when it becomes empty.
 */
class TypedInputTextChangeAction(val typedInput: String) : VerifyFieldViewAction()
class PhoneInputChangedAction(val phone: String) : VerifyFieldViewAction()
class CountrySelectedAction(val country: CCPCountry) : VerifyFieldViewAction()
object ImeDoneClickedAction : VerifyFieldViewAction()
object ButtonNextClickedAction : VerifyFieldViewAction()
/**
 * Carries the id from ShowAlertDialogEvent so the view model can tell which alert was confirmed.
 */
class ClickButtonAlertDialogAction(val alertDialogId: Int) : VerifyFieldViewAction()
