/*
 * Adapts CountryCodePickerViewModel_Factory to the CountryCodePickerViewModel.Factory interface,
 * so a caller holding only a SavedStateHandle can get a view model. create(handle) forwards
 * straight to the delegate's get(). The static create() wraps one adapter in a provider that
 * always returns that same instance.
 */
package club.melrero.features.auth.country_code_picker;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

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
public final class CountryCodePickerViewModel_Factory_Impl implements CountryCodePickerViewModel.Factory {
  private final CountryCodePickerViewModel_Factory delegateFactory;

  CountryCodePickerViewModel_Factory_Impl(CountryCodePickerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CountryCodePickerViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<CountryCodePickerViewModel.Factory> create(
      CountryCodePickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CountryCodePickerViewModel_Factory_Impl(delegateFactory));
  }
}
