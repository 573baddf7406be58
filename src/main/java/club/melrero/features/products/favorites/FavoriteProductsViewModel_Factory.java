/*
 * Creates FavoriteProductsViewModel instances. The caller supplies a SavedStateHandle per call,
 * and two favourite-related use cases come from Providers fixed at construction. get pulls one
 * value from each Provider and passes all three to newInstance, whose parameter order mirrors the
 * ViewModel constructor.
 */
package club.melrero.features.products.favorites;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.usecase.favorite.GetFavoritesUseCase;
import club.melrero.domain.usecase.favorite.RemoveFavoriteUseCase;

import javax.inject.Provider;

public final class FavoriteProductsViewModel_Factory {
  private final Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider;

  private final Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider;

  public FavoriteProductsViewModel_Factory(
      Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider) {
    this.getFavoritesUseCaseProvider = getFavoritesUseCaseProvider;
    this.removeFavoriteUseCaseProvider = removeFavoriteUseCaseProvider;
  }

  public FavoriteProductsViewModel get(SavedStateHandle savedStateHandle) {
    // Both providers are queried on every call, so whether ViewModels share a use case instance
    // depends on how each Provider is bound.
    return newInstance(savedStateHandle, getFavoritesUseCaseProvider.get(), removeFavoriteUseCaseProvider.get());
  }

  public static FavoriteProductsViewModel_Factory create(
      Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider) {
    // Only wraps the constructor; the two Providers are stored, and nothing is called on them
    // until get runs.
    return new FavoriteProductsViewModel_Factory(getFavoritesUseCaseProvider, removeFavoriteUseCaseProvider);
  }

  public static FavoriteProductsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetFavoritesUseCase getFavoritesUseCase, RemoveFavoriteUseCase removeFavoriteUseCase) {
    return new FavoriteProductsViewModel(savedStateHandle, getFavoritesUseCase, removeFavoriteUseCase);
  }
}
