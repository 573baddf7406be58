package club.melrero.features.profile.verifyfield

import club.melrero.base.Text
import club.melrero.base.ViewEvent
import club.melrero.domain.model.dto.user.FieldType

sealed class VerifyFieldViewEvent : ViewEvent

/**
 * The fragment navigates using only type and value; fragmentId is not read there.
 */
class OpenEnterCodeEvent(
    val fragmentId: Int,
    val value: String,
    val type: FieldType
) : VerifyFieldViewEvent()

/**
 * The id is echoed back in ClickButtonAlertDialogAction when the button is pressed.
 */
class ShowAlertDialogEvent(
    val id: Int,
    val title: Text,
    val message: Text,
    val buttonText: Text,
    val cancelable: Boolean = true,
) : VerifyFieldViewEvent()
class IsValidationDataEvent(val isValid: Boolean) : VerifyFieldViewEvent()
