/*
 * VerifyFieldViewAction carrying a CCPCountry from the hbb20 country code picker.
 */
package club.melrero.features.profile.verifyfield

import com.hbb20.CCPCountry

data class CountrySelectedAction(val country: CCPCountry) : VerifyFieldViewAction()
