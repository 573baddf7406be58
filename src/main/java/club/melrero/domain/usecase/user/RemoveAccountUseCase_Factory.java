/*
 * Builds RemoveAccountUseCase objects for the Dagger graph. Each get() call takes an ApiService
 * from the held provider and passes it to newInstance to construct a new use case.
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
public final class RemoveAccountUseCase_Factory implements Factory<RemoveAccountUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  public RemoveAccountUseCase_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RemoveAccountUseCase get() {
    // Every call builds a fresh use case around whatever ApiService the provider returns at that
    // moment.
    return newInstance(apiServiceProvider.get());
  }

  public static RemoveAccountUseCase_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RemoveAccountUseCase_Factory(apiServiceProvider);
  }

  public static RemoveAccountUseCase newInstance(ApiService apiService) {
    return new RemoveAccountUseCase(apiService);
  }
}
