/*
 * Builds MapViewModel instances from a SavedStateHandle given per call plus two use cases pulled
 * from Providers held since construction. get asks each Provider for a value on every call and
 * hands the three objects to newInstance, which calls the MapViewModel constructor.
 */
package club.melrero.features.map.page;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.usecase.category.GetCategoriesUseCase;
import club.melrero.domain.usecase.category.GetCategoryPointsUseCase;

import javax.inject.Provider;

public final class MapViewModel_Factory {
  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<GetCategoryPointsUseCase> getPointsUseCaseProvider;

  public MapViewModel_Factory(Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetCategoryPointsUseCase> getPointsUseCaseProvider) {
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.getPointsUseCaseProvider = getPointsUseCaseProvider;
  }

  public MapViewModel get(SavedStateHandle stateHandle) {
    // Order matters: handle first, then categories, then points, matching newInstance's
    // parameters. Each Provider.get runs once for every ViewModel made.
    return newInstance(stateHandle, getCategoriesUseCaseProvider.get(), getPointsUseCaseProvider.get());
  }

  public static MapViewModel_Factory create(
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetCategoryPointsUseCase> getPointsUseCaseProvider) {
    return new MapViewModel_Factory(getCategoriesUseCaseProvider, getPointsUseCaseProvider);
  }

  public static MapViewModel newInstance(SavedStateHandle stateHandle,
      GetCategoriesUseCase getCategoriesUseCase, GetCategoryPointsUseCase getPointsUseCase) {
    return new MapViewModel(stateHandle, getCategoriesUseCase, getPointsUseCase);
  }
}
