/*
 * Makes ProductsViewModel_Factory usable as ProductsViewModel.Factory. create forwards the handle
 * and both category strings to the delegate's get, and the static create wraps one adapter in a
 * Provider via InstanceFactory.
 */
package club.melrero.features.products.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProductsViewModel_Factory_Impl implements ProductsViewModel.Factory {
  private final ProductsViewModel_Factory delegateFactory;

  ProductsViewModel_Factory_Impl(ProductsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProductsViewModel create(SavedStateHandle savedStateHandle, String categoryId,
      String categoryName) {
    // Keeps the categoryId-before-categoryName order all the way through to the ViewModel
    // constructor.
    return delegateFactory.get(savedStateHandle, categoryId, categoryName);
  }

  public static Provider<ProductsViewModel.Factory> create(
      ProductsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProductsViewModel_Factory_Impl(delegateFactory));
  }
}
