/*
 * Sealed base type for the actions the country picker view sends to its view model.
 */
package club.melrero.features.auth.country_code_picker

import club.melrero.base.ViewAction

sealed class CountryCodePickerViewAction : ViewAction {
}
