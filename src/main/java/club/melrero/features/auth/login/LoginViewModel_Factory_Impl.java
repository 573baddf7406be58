/*
 * Adapts LoginViewModel_Factory to the LoginViewModel.Factory interface by forwarding create calls
 * to the delegate's get method.
 */
package club.melrero.features.auth.login;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.model.dto.user.FieldType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_Factory_Impl implements LoginViewModel.Factory {
  private final LoginViewModel_Factory delegateFactory;

  LoginViewModel_Factory_Impl(LoginViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoginViewModel create(SavedStateHandle savedStateHandle, FieldType type) {
    return delegateFactory.get(savedStateHandle, type);
  }

  public static Provider<LoginViewModel.Factory> create(LoginViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this one object, so every get() on the returned Provider yields the
    // same factory.
    return InstanceFactory.create(new LoginViewModel_Factory_Impl(delegateFactory));
  }
}
