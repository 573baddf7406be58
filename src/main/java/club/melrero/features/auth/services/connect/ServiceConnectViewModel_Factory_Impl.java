/*
 * Implements the ServiceConnectViewModel.Factory interface by forwarding each create call, with
 * the state handle and service id, to the get method of a ServiceConnectViewModel_Factory.
 */
package club.melrero.features.auth.services.connect;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceConnectViewModel_Factory_Impl implements ServiceConnectViewModel.Factory {
  private final ServiceConnectViewModel_Factory delegateFactory;

  ServiceConnectViewModel_Factory_Impl(ServiceConnectViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ServiceConnectViewModel create(SavedStateHandle savedStateHandle, String serviceId) {
    return delegateFactory.get(savedStateHandle, serviceId);
  }

  public static Provider<ServiceConnectViewModel.Factory> create(
      ServiceConnectViewModel_Factory delegateFactory) {
    // Wraps a single adapter in an InstanceFactory, so every get on the returned provider gives
    // back that same object.
    return InstanceFactory.create(new ServiceConnectViewModel_Factory_Impl(delegateFactory));
  }
}
