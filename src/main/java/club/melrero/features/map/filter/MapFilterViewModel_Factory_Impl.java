/*
 * Adapts MapFilterViewModel_Factory to the MapFilterViewModel.Factory interface. create forwards
 * the state handle and filter to the delegate's get, which adds the injected favorites use case.
 */
package club.melrero.features.map.filter;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.features.map.filter.adapter.MapFilter;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MapFilterViewModel_Factory_Impl implements MapFilterViewModel.Factory {
  private final MapFilterViewModel_Factory delegateFactory;

  MapFilterViewModel_Factory_Impl(MapFilterViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MapFilterViewModel create(SavedStateHandle savedStateHandle, MapFilter filter) {
    return delegateFactory.get(savedStateHandle, filter);
  }

  // Returns a provider bound to one adapter instance, so repeated get calls hand out the same
  // Factory object.
  public static Provider<MapFilterViewModel.Factory> create(
      MapFilterViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MapFilterViewModel_Factory_Impl(delegateFactory));
  }
}
