/*
 * Builds AddVerifiedFieldUseCase objects for the Dagger graph. Each get() call takes an ApiService
 * from the held provider and constructs a new use case with it through newInstance.
 */
package club.melrero.domain.usecase.user;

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
public final class AddVerifiedFieldUseCase_Factory implements Factory<AddVerifiedFieldUseCase> {
  // Used lazily: the constructor only stores it, and get() calls it once for each use case built.
  private final Provider<ApiService> apiServiceProvider;

  public AddVerifiedFieldUseCase_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddVerifiedFieldUseCase get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AddVerifiedFieldUseCase_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AddVerifiedFieldUseCase_Factory(apiServiceProvider);
  }

  public static AddVerifiedFieldUseCase newInstance(ApiService apiService) {
    return new AddVerifiedFieldUseCase(apiService);
  }
}
