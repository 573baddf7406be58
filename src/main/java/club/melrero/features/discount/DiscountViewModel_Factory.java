/*
 * Creates DiscountViewModel instances from two values the caller supplies, a SavedStateHandle and
 * an id, plus four use cases taken from Dagger providers: one for the discount, one for the
 * product, one to add a favorite and one to remove a favorite. Code outside this class calls the
 * static create method to wrap the providers. Each get call then asks every provider once and
 * passes all six values to newInstance, which calls the constructor.
 */
package club.melrero.features.discount;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.usecase.favorite.AddFavoriteUseCase;
import club.melrero.domain.usecase.favorite.RemoveFavoriteUseCase;
import club.melrero.domain.usecase.product.GetDiscountUseCase;
import club.melrero.domain.usecase.product.GetProductUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscountViewModel_Factory {
  // Providers are kept, not their values, so each view model built receives whatever the providers
  // return at the time get runs.
  private final Provider<GetDiscountUseCase> getDiscountUseCaseProvider;

  private final Provider<GetProductUseCase> getProductUseCaseProvider;

  private final Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider;

  private final Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider;

  public DiscountViewModel_Factory(Provider<GetDiscountUseCase> getDiscountUseCaseProvider,
      Provider<GetProductUseCase> getProductUseCaseProvider,
      Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider) {
    this.getDiscountUseCaseProvider = getDiscountUseCaseProvider;
    this.getProductUseCaseProvider = getProductUseCaseProvider;
    this.addFavoriteUseCaseProvider = addFavoriteUseCaseProvider;
    this.removeFavoriteUseCaseProvider = removeFavoriteUseCaseProvider;
  }

  // The order matters here: state handle, id, then the discount, product, add-favorite and
  // remove-favorite use cases, matching the DiscountViewModel constructor.
  public DiscountViewModel get(SavedStateHandle stateHandle, String id) {
    return newInstance(stateHandle, id, getDiscountUseCaseProvider.get(), getProductUseCaseProvider.get(), addFavoriteUseCaseProvider.get(), removeFavoriteUseCaseProvider.get());
  }

  // Wraps the four providers without calling them, so no use case is obtained until get runs.
  public static DiscountViewModel_Factory create(
      Provider<GetDiscountUseCase> getDiscountUseCaseProvider,
      Provider<GetProductUseCase> getProductUseCaseProvider,
      Provider<AddFavoriteUseCase> addFavoriteUseCaseProvider,
      Provider<RemoveFavoriteUseCase> removeFavoriteUseCaseProvider) {
    return new DiscountViewModel_Factory(getDiscountUseCaseProvider, getProductUseCaseProvider, addFavoriteUseCaseProvider, removeFavoriteUseCaseProvider);
  }

  public static DiscountViewModel newInstance(SavedStateHandle stateHandle, String id,
      GetDiscountUseCase getDiscountUseCase, GetProductUseCase getProductUseCase,
      AddFavoriteUseCase addFavoriteUseCase, RemoveFavoriteUseCase removeFavoriteUseCase) {
    // Plain constructor call that does no provider lookups. Callers that already hold the use
    // cases can build a view model directly this way.
    return new DiscountViewModel(stateHandle, id, getDiscountUseCase, getProductUseCase, addFavoriteUseCase, removeFavoriteUseCase);
  }
}
