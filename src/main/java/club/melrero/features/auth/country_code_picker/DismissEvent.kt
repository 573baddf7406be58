/*
 * Singleton event with no payload that asks the picker view to close.
 */
package club.melrero.features.auth.country_code_picker

object DismissEvent : CountryCodePickerViewEvent()
