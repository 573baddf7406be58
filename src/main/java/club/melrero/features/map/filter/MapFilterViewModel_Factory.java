/*
 * Builds MapFilterViewModel instances from a caller-supplied state handle and MapFilter plus a
 * GetFavoritesUseCase taken from a stored provider. get takes the call-time values, fetches the
 * use case on each call, then delegates to newInstance. MapFilterViewModel_Factory_Impl wraps this
 * class to serve the MapFilterViewModel.Factory interface.
 */
package club.melrero.features.map.filter;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.usecase.favorite.GetFavoritesUseCase;
import club.melrero.features.map.filter.adapter.MapFilter;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MapFilterViewModel_Factory {
  private final Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider;

  public MapFilterViewModel_Factory(Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider) {
    this.getFavoritesUseCaseProvider = getFavoritesUseCaseProvider;
  }

  public MapFilterViewModel get(SavedStateHandle savedStateHandle, MapFilter filter) {
    return newInstance(savedStateHandle, filter, getFavoritesUseCaseProvider.get());
  }

  public static MapFilterViewModel_Factory create(
      Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider) {
    // Returns a new factory per call, bound to the given provider.
    return new MapFilterViewModel_Factory(getFavoritesUseCaseProvider);
  }

  public static MapFilterViewModel newInstance(SavedStateHandle savedStateHandle, MapFilter filter,
      GetFavoritesUseCase getFavoritesUseCase) {
    return new MapFilterViewModel(savedStateHandle, filter, getFavoritesUseCase);
  }
}
