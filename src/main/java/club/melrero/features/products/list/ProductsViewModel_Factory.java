/*
 * Creates ProductsViewModel instances from a SavedStateHandle, a categoryId and a categoryName
 * given per call, plus three use cases drawn from Providers fixed at construction. get pulls one
 * value from each Provider and passes all six objects to newInstance, which calls the ViewModel
 * constructor in that same order. Unlike the factories with only a handle, callers must supply the
 * two category strings themselves.
 */
package club.melrero.features.products.list;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.usecase.favorite.AddFavoriteUseCase;
import club.melrero.domain.usecase.favorite.RemoveFavoriteUseCase;
import club.melrero.domain.usecase.product.GetProductsUseCase;

import javax.inject.Provider;

public final class ProductsViewModel_Factory {
  /**
   * Each Provider is kept rather than its value, so a fresh get happens for every ViewModel
   * created.
   */
  private final Provider<GetProductsUseCase> getProductsUseCaseProvider;

  private final Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider;

  private final Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider;

  public ProductsViewModel_Factory(Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider) {
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.addFavoriteUseCaseProvider = addFavoriteUseCaseProvider;
    this.removeFavoriteUseCaseProvider = removeFavoriteUseCaseProvider;
  }

  public ProductsViewModel get(SavedStateHandle savedStateHandle, String categoryId,
      String categoryName) {
    // Argument order is handle, categoryId, categoryName, then products, add and remove use cases.
    // The two Strings sit side by side, so swapping them compiles silently, and this code does not
    // check them for null.
    return newInstance(savedStateHandle, categoryId, categoryName, getProductsUseCaseProvider.get(), addFavoriteUseCaseProvider.get(), removeFavoriteUseCaseProvider.get());
  }

  public static ProductsViewModel_Factory create(
      Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider) {
    return new ProductsViewModel_Factory(getProductsUseCaseProvider, addFavoriteUseCaseProvider, removeFavoriteUseCaseProvider);
  }

  public static ProductsViewModel newInstance(SavedStateHandle savedStateHandle, String categoryId,
      String categoryName, GetProductsUseCase getProductsUseCase,
      AddFavoriteUseCase addFavoriteUseCase, RemoveFavoriteUseCase removeFavoriteUseCase) {
    // The constructor receives the same six arguments in the same order.
    return new ProductsViewModel(savedStateHandle, categoryId, categoryName, getProductsUseCase, addFavoriteUseCase, removeFavoriteUseCase);
  }
}
