/*
 * Exposes EnterCodeViewModel_Factory through the EnterCodeViewModel.Factory interface.
 * create(handle, type, value) passes all three values straight to the delegate's get(), which adds
 * the injected use cases.
 */
package club.melrero.features.auth.enter_code;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.model.dto.user.FieldType;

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
public final class EnterCodeViewModel_Factory_Impl implements EnterCodeViewModel.Factory {
  private final EnterCodeViewModel_Factory delegateFactory;

  EnterCodeViewModel_Factory_Impl(EnterCodeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EnterCodeViewModel create(SavedStateHandle savedState, FieldType fieldType, String fieldValue) {
    return delegateFactory.get(savedState, fieldType, fieldValue);
  }

  // Wraps one adapter in a provider that returns that same instance every time, so every consumer
  // shares one factory.
  public static Provider<EnterCodeViewModel.Factory> create(
      EnterCodeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EnterCodeViewModel_Factory_Impl(delegateFactory));
  }
}
