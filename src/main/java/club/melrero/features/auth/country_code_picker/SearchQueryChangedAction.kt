/*
 * Action carrying the search text as a plain string for the picker.
 */
package club.melrero.features.auth.country_code_picker

data class SearchQueryChangedAction(val query: String) : CountryCodePickerViewAction()
