/*
 * Implements the DiscountViewModel.Factory interface by forwarding each create call, with the
 * state handle and id, to the get method of a DiscountViewModel_Factory.
 */
package club.melrero.features.discount;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscountViewModel_Factory_Impl implements DiscountViewModel.Factory {
  private final DiscountViewModel_Factory delegateFactory;

  DiscountViewModel_Factory_Impl(DiscountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscountViewModel create(SavedStateHandle savedStateHandle, String id) {
    return delegateFactory.get(savedStateHandle, id);
  }

  public static Provider<DiscountViewModel.Factory> create(
      DiscountViewModel_Factory delegateFactory) {
    // Wraps one adapter instance in an InstanceFactory, so the returned provider always returns
    // that same object.
    return InstanceFactory.create(new DiscountViewModel_Factory_Impl(delegateFactory));
  }
}
