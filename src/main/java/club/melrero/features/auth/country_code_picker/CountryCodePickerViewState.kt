/*
 * Wraps the list of countries that the picker screen renders as its view state.
 */
package club.melrero.features.auth.country_code_picker

import club.melrero.base.ViewState
import com.hbb20.CCPCountry

data class CountryCodePickerViewState(
    val data: List<CCPCountry>
) : ViewState
