/*
 * Declares the single hook through which a CountryCodePickerDialog receives its injected members.
 */
package club.melrero.features.auth.country_code_picker;

public interface CountryCodePickerDialog_GeneratedInjector {
  void injectCountryCodePickerDialog(CountryCodePickerDialog countryCodePickerDialog);
}
