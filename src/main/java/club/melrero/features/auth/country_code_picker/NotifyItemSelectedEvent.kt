/*
 * Event that carries the chosen country object out of the picker.
 */
package club.melrero.features.auth.country_code_picker

import com.hbb20.CCPCountry

data class NotifyItemSelectedEvent(val country: CCPCountry) : CountryCodePickerViewEvent()
