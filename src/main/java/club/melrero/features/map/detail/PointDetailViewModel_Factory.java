/*
 * Builds PointDetailViewModel instances by combining call-time values (state handle, point id,
 * user location) with a GetPointUseCase taken from a provider. Because get needs those caller
 * arguments, the class implements no Dagger Factory interface; PointDetailViewModel_Factory_Impl
 * wraps it to serve callers.
 */
package club.melrero.features.map.detail;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.usecase.category.GetPointUseCase;

import com.google.android.gms.maps.model.LatLng;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PointDetailViewModel_Factory {
  private final Provider<GetPointUseCase> getPointUseCaseProvider;

  public PointDetailViewModel_Factory(Provider<GetPointUseCase> getPointUseCaseProvider) {
    this.getPointUseCaseProvider = getPointUseCaseProvider;
  }

  public PointDetailViewModel get(SavedStateHandle stateHandle, String pointId, LatLng userLocation) {
    // The use case is fetched from the provider on each call and passed last, after the three
    // caller values.
    return newInstance(stateHandle, pointId, userLocation, getPointUseCaseProvider.get());
  }

  public static PointDetailViewModel_Factory create(
      Provider<GetPointUseCase> getPointUseCaseProvider) {
    return new PointDetailViewModel_Factory(getPointUseCaseProvider);
  }

  public static PointDetailViewModel newInstance(SavedStateHandle stateHandle, String pointId,
      LatLng userLocation, GetPointUseCase getPointUseCase) {
    return new PointDetailViewModel(stateHandle, pointId, userLocation, getPointUseCase);
  }
}
