/*
 * Adapts PointDetailViewModel_Factory to the PointDetailViewModel.Factory interface. Callers pass
 * a state handle, point id and user location, and receive a view model built with the injected use
 * case.
 */
package club.melrero.features.map.detail;

import androidx.lifecycle.SavedStateHandle;

import com.google.android.gms.maps.model.LatLng;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PointDetailViewModel_Factory_Impl implements PointDetailViewModel.Factory {
  private final PointDetailViewModel_Factory delegateFactory;

  PointDetailViewModel_Factory_Impl(PointDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PointDetailViewModel create(SavedStateHandle savedStateHandle, String pointId, LatLng userLocation) {
    return delegateFactory.get(savedStateHandle, pointId, userLocation);
  }

  // Wraps a single adapter in an InstanceFactory, so every get on the returned provider yields
  // that same adapter object.
  public static Provider<PointDetailViewModel.Factory> create(
      PointDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PointDetailViewModel_Factory_Impl(delegateFactory));
  }
}
