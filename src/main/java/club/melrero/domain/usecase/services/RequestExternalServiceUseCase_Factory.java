/*
 * Builds RequestExternalServiceUseCase objects for the Dagger graph. Each get() call takes an
 * ApiService from the stored provider and passes it through newInstance into the use case
 * constructor.
 */
package club.melrero.domain.usecase.services;

import club.melrero.domain.model.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RequestExternalServiceUseCase_Factory implements Factory<RequestExternalServiceUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  public RequestExternalServiceUseCase_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RequestExternalServiceUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static RequestExternalServiceUseCase_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new RequestExternalServiceUseCase_Factory(apiServiceProvider);
  }

  // Builds the use case from an ApiService the caller already has, without the provider. get()
  // routes through here, so both paths construct it the same way.
  public static RequestExternalServiceUseCase newInstance(ApiService apiService) {
    return new RequestExternalServiceUseCase(apiService);
  }
}
