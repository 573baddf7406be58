/*
 * Action carrying the position of the clicked row in the picker list.
 */
package club.melrero.features.auth.country_code_picker

data class ItemClickedAction(val position: Int) : CountryCodePickerViewAction()
