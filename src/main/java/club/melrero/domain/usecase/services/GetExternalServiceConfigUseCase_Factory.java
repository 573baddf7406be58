/*
 * Builds GetExternalServiceConfigUseCase objects for the Dagger graph. The factory keeps a
 * provider of ApiService, and each get() call takes an ApiService from it and passes it to
 * newInstance, which calls the use case constructor.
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
public final class GetExternalServiceConfigUseCase_Factory implements Factory<GetExternalServiceConfigUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  public GetExternalServiceConfigUseCase_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetExternalServiceConfigUseCase get() {
    // Each call creates a new use case. Whether the ApiService is shared between them depends on
    // how its provider is scoped.
    return newInstance(apiServiceProvider.get());
  }

  public static GetExternalServiceConfigUseCase_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new GetExternalServiceConfigUseCase_Factory(apiServiceProvider);
  }

  public static GetExternalServiceConfigUseCase newInstance(ApiService apiService) {
    return new GetExternalServiceConfigUseCase(apiService);
  }
}
