/*
 * Exposes InviteViewModel_Factory through the InviteViewModel.Factory interface by forwarding
 * create to the delegate's get.
 */
package club.melrero.features.profile.invite;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InviteViewModel_Factory_Impl implements InviteViewModel.Factory {
  private final InviteViewModel_Factory delegateFactory;

  InviteViewModel_Factory_Impl(InviteViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InviteViewModel create(SavedStateHandle savedStateHandle) {
    // Nothing is cached; each call builds a new InviteViewModel.
    return delegateFactory.get(savedStateHandle);
  }

  // The InstanceFactory provider always yields this one adapter, so every request for the Factory
  // shares a single delegate.
  public static Provider<InviteViewModel.Factory> create(InviteViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new InviteViewModel_Factory_Impl(delegateFactory));
  }
}
