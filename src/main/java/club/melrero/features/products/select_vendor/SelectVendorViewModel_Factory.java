/*
 * Builds SelectVendorViewModel instances by combining two values supplied at creation time, a
 * SavedStateHandle and a category id, with three use cases drawn from injected providers. The
 * providers are captured once in the constructor or create, and each get call then asks every one
 * of them for an instance. SelectVendorViewModel_Factory_Impl wraps this class and forwards to
 * get. The static newInstance does the actual construction, so callers holding ready-made use
 * cases can skip the providers.
 */
package club.melrero.features.products.select_vendor;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.usecase.category.GetCategoryVendorsUseCase;
import club.melrero.domain.usecase.favorite.AddFavoriteVendorUseCase;
import club.melrero.domain.usecase.favorite.RemoveFavoriteVendorUseCase;

import javax.inject.Provider;

public final class SelectVendorViewModel_Factory {
  /**
   * The three providers are stored as-is and queried lazily on each get, so they must remain valid
   * for the factory's whole lifetime.
   */
  private final Provider<GetCategoryVendorsUseCase> getCategoryVendorsUseCaseProvider;

  private final Provider<AddFavoriteVendorUseCase> addFavoriteVendorUseCaseProvider;

  private final Provider<RemoveFavoriteVendorUseCase> removeFavoriteVendorUseCaseProvider;

  public SelectVendorViewModel_Factory(
      Provider<GetCategoryVendorsUseCase> getCategoryVendorsUseCaseProvider,
      Provider<AddFavoriteVendorUseCase> addFavoriteVendorUseCaseProvider,
      Provider<RemoveFavoriteVendorUseCase> removeFavoriteVendorUseCaseProvider) {
    this.getCategoryVendorsUseCaseProvider = getCategoryVendorsUseCaseProvider;
    this.addFavoriteVendorUseCaseProvider = addFavoriteVendorUseCaseProvider;
    this.removeFavoriteVendorUseCaseProvider = removeFavoriteVendorUseCaseProvider;
  }

  /**
   * Pulls one instance from each provider per call. Whether two view models share a use case
   * therefore depends on how those providers are scoped, not on this method.
   */
  public SelectVendorViewModel get(SavedStateHandle savedStateHandle, String categoryId) {
    return newInstance(savedStateHandle, categoryId, getCategoryVendorsUseCaseProvider.get(), addFavoriteVendorUseCaseProvider.get(), removeFavoriteVendorUseCaseProvider.get());
  }

  /**
   * Gives the same result as the constructor and exists so wiring code has a static entry point.
   */
  public static SelectVendorViewModel_Factory create(
      Provider<GetCategoryVendorsUseCase> getCategoryVendorsUseCaseProvider,
      Provider<AddFavoriteVendorUseCase> addFavoriteVendorUseCaseProvider,
      Provider<RemoveFavoriteVendorUseCase> removeFavoriteVendorUseCaseProvider) {
    return new SelectVendorViewModel_Factory(getCategoryVendorsUseCaseProvider, addFavoriteVendorUseCaseProvider, removeFavoriteVendorUseCaseProvider);
  }

  /**
   * Argument order must match the SelectVendorViewModel constructor: handle, category id, then
   * get, add and remove use cases.
   */
  public static SelectVendorViewModel newInstance(SavedStateHandle savedStateHandle, String categoryId,
      GetCategoryVendorsUseCase getCategoryVendorsUseCase,
      AddFavoriteVendorUseCase addFavoriteVendorUseCase,
      RemoveFavoriteVendorUseCase removeFavoriteVendorUseCase) {
    return new SelectVendorViewModel(savedStateHandle, categoryId, getCategoryVendorsUseCase, addFavoriteVendorUseCase, removeFavoriteVendorUseCase);
  }
}
