/*
 * Builds CountryCodePickerViewModel instances from a SavedStateHandle given at run time plus a
 * GetCountriesUseCase taken from Dagger. get() takes the handle from the caller and pulls the use
 * case from the stored provider at that moment. It then passes both to newInstance(), which only
 * calls the constructor.
 */
package club.melrero.features.auth.country_code_picker;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.usecase.auth.GetCountriesUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CountryCodePickerViewModel_Factory {
  private final Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

  public CountryCodePickerViewModel_Factory(
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider) {
    this.getCountriesUseCaseProvider = getCountriesUseCaseProvider;
  }

  // The provider is asked on every call, so whether view models share one use case depends on how
  // that binding is scoped.
  public CountryCodePickerViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, getCountriesUseCaseProvider.get());
  }

  public static CountryCodePickerViewModel_Factory create(
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider) {
    return new CountryCodePickerViewModel_Factory(getCountriesUseCaseProvider);
  }

  public static CountryCodePickerViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCountriesUseCase getCountriesUseCase) {
    return new CountryCodePickerViewModel(savedStateHandle, getCountriesUseCase);
  }
}
