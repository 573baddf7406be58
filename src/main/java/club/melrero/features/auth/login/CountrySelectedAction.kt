/*
 * Login action wrapping a CCPCountry, the country model from the country-code picker library.
 */
package club.melrero.features.auth.login

import com.hbb20.CCPCountry

data class CountrySelectedAction(val country: CCPCountry) : LoginViewAction()
