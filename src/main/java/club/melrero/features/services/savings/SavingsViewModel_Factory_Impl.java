/*
 * Adapts SavingsViewModel_Factory to the SavingsViewModel.Factory interface, so callers request a
 * view model by passing only the SavedStateHandle. The static create wraps one such adapter in a
 * provider.
 */
package club.melrero.features.services.savings;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SavingsViewModel_Factory_Impl implements SavingsViewModel.Factory {
  private final SavingsViewModel_Factory delegateFactory;

  SavingsViewModel_Factory_Impl(SavingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SavingsViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<SavingsViewModel.Factory> create(
      SavingsViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this same adapter instance on every get.
    return InstanceFactory.create(new SavingsViewModel_Factory_Impl(delegateFactory));
  }
}
