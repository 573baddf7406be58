/*
 * Lets FavoriteProductsViewModel_Factory satisfy FavoriteProductsViewModel.Factory. create sends
 * the handle on to the delegate's get, and the static create puts one adapter into a Provider
 * through InstanceFactory.
 */
package club.melrero.features.products.favorites;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FavoriteProductsViewModel_Factory_Impl implements FavoriteProductsViewModel.Factory {
  private final FavoriteProductsViewModel_Factory delegateFactory;

  /**
   * Package-private; outside code obtains the adapter through the static create below.
   */
  FavoriteProductsViewModel_Factory_Impl(FavoriteProductsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FavoriteProductsViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<FavoriteProductsViewModel.Factory> create(
      FavoriteProductsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FavoriteProductsViewModel_Factory_Impl(delegateFactory));
  }
}
