/*
 * Builds GetExternalServicesUseCase objects for the Dagger graph. get() takes an ApiService from
 * the stored provider and hands it to newInstance, which creates a new use case on every call.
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
public final class GetExternalServicesUseCase_Factory implements Factory<GetExternalServicesUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  public GetExternalServicesUseCase_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetExternalServicesUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  // Only wraps the provider and does not call it, so no ApiService is fetched until get() runs.
  public static GetExternalServicesUseCase_Factory create(Provider<ApiService> apiServiceProvider) {
    return new GetExternalServicesUseCase_Factory(apiServiceProvider);
  }

  public static GetExternalServicesUseCase newInstance(ApiService apiService) {
    return new GetExternalServicesUseCase(apiService);
  }
}
