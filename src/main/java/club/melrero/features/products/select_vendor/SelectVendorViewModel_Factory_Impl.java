/*
 * Adapts SelectVendorViewModel_Factory to the SelectVendorViewModel.Factory interface by
 * forwarding create calls to the delegate's get method. The static create wraps one adapter in a
 * Provider that always returns that same adapter instance.
 */
package club.melrero.features.products.select_vendor;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SelectVendorViewModel_Factory_Impl implements SelectVendorViewModel.Factory {
  private final SelectVendorViewModel_Factory delegateFactory;

  SelectVendorViewModel_Factory_Impl(SelectVendorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectVendorViewModel create(SavedStateHandle savedStateHandle, String categoryId) {
    return delegateFactory.get(savedStateHandle, categoryId);
  }

  public static Provider<SelectVendorViewModel.Factory> create(
      SelectVendorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectVendorViewModel_Factory_Impl(delegateFactory));
  }
}
