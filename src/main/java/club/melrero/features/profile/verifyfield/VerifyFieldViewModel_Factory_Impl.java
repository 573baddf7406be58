/*
 * Adapts VerifyFieldViewModel_Factory to VerifyFieldViewModel.Factory, forwarding both the
 * SavedStateHandle and the FieldType to the delegate's get.
 */
package club.melrero.features.profile.verifyfield;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.model.dto.user.FieldType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VerifyFieldViewModel_Factory_Impl implements VerifyFieldViewModel.Factory {
  private final VerifyFieldViewModel_Factory delegateFactory;

  VerifyFieldViewModel_Factory_Impl(VerifyFieldViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VerifyFieldViewModel create(SavedStateHandle savedStateHandle, FieldType type) {
    // No defaulting happens here: a null type reaches the delegate and the constructor as is.
    return delegateFactory.get(savedStateHandle,type);
  }

  public static Provider<VerifyFieldViewModel.Factory> create(
      VerifyFieldViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every get on the returned provider yields the
    // same object.
    return InstanceFactory.create(new VerifyFieldViewModel_Factory_Impl(delegateFactory));
  }
}
