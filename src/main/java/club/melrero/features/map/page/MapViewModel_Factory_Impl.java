/*
 * Adapts MapViewModel_Factory to the MapViewModel.Factory interface. create hands the handle to
 * the delegate's get, and the static create wraps one such adapter in a Provider through Dagger's
 * InstanceFactory.
 */
package club.melrero.features.map.page;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MapViewModel_Factory_Impl implements MapViewModel.Factory {
  private final MapViewModel_Factory delegateFactory;

  MapViewModel_Factory_Impl(MapViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MapViewModel create(SavedStateHandle stateHandle) {
    return delegateFactory.get(stateHandle);
  }

  public static Provider<MapViewModel.Factory> create(MapViewModel_Factory delegateFactory) {
    // The same adapter instance is what the returned Provider hands out.
    return InstanceFactory.create(new MapViewModel_Factory_Impl(delegateFactory));
  }
}
