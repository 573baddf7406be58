/*
 * Adapts EditProfileViewModel_Factory to the EditProfileViewModel.Factory interface by passing
 * each savedStateHandle to the delegate's get.
 */
package club.melrero.features.profile.edit;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory_Impl implements EditProfileViewModel.Factory {
  private final EditProfileViewModel_Factory delegateFactory;

  EditProfileViewModel_Factory_Impl(EditProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditProfileViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Wraps one adapter in a Provider that returns that same instance on every get.
   */
  public static Provider<EditProfileViewModel.Factory> create(
      EditProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditProfileViewModel_Factory_Impl(delegateFactory));
  }
}
