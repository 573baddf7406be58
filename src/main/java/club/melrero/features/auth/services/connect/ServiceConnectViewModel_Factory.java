/*
 * Builds ServiceConnectViewModel objects by combining two values the caller supplies, a
 * SavedStateHandle and a serviceId, with an AuthHeaders and a GetExternalServiceConfigUseCase
 * taken from Dagger providers. Code outside this class calls the static create method to wrap the
 * providers. Each get call then asks both providers once and passes everything to newInstance,
 * which calls the constructor.
 */
package club.melrero.features.auth.services.connect;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.model.api.AuthHeaders;
import club.melrero.domain.usecase.services.GetExternalServiceConfigUseCase;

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
public final class ServiceConnectViewModel_Factory {
  // The provider is kept rather than its value, so each get call obtains its AuthHeaders at that
  // moment.
  private final Provider<AuthHeaders> authHeadersProvider;

  private final Provider<GetExternalServiceConfigUseCase> serviceConfigUseCaseProvider;

  public ServiceConnectViewModel_Factory(Provider<AuthHeaders> authHeadersProvider,
      Provider<GetExternalServiceConfigUseCase> serviceConfigUseCaseProvider) {
    this.authHeadersProvider = authHeadersProvider;
    this.serviceConfigUseCaseProvider = serviceConfigUseCaseProvider;
  }

  public ServiceConnectViewModel get(SavedStateHandle stateHandle, String serviceId) {
    // Arguments are passed in the constructor's order: state handle, service id, headers, then use
    // case.
    return newInstance(stateHandle, serviceId, authHeadersProvider.get(), serviceConfigUseCaseProvider.get());
  }

  public static ServiceConnectViewModel_Factory create(
      Provider<AuthHeaders> authHeadersProvider,
      Provider<GetExternalServiceConfigUseCase> serviceConfigUseCaseProvider) {
    return new ServiceConnectViewModel_Factory(authHeadersProvider, serviceConfigUseCaseProvider);
  }

  public static ServiceConnectViewModel newInstance(SavedStateHandle stateHandle, String serviceId,
      AuthHeaders authHeaders, GetExternalServiceConfigUseCase serviceConfigUseCase) {
    // Direct constructor call, so no provider lookup happens on this path.
    return new ServiceConnectViewModel(stateHandle, serviceId, authHeaders, serviceConfigUseCase);
  }
}
