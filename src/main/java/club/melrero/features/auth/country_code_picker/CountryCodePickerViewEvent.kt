/*
 * Sealed base type for the one-off events the country picker view model sends to its dialog.
 */
package club.melrero.features.auth.country_code_picker

import club.melrero.base.ViewEvent

sealed class CountryCodePickerViewEvent : ViewEvent {
}
