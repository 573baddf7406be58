/*
 * Builds DeleteVerifiedFieldUseCase objects for the Dagger graph. get() takes an ApiService from
 * the stored provider and passes it to newInstance, which returns a new use case each time.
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
public final class DeleteVerifiedFieldUseCase_Factory implements Factory<DeleteVerifiedFieldUseCase> {
  private final Provider<ApiService> apiServiceProvider;

  public DeleteVerifiedFieldUseCase_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DeleteVerifiedFieldUseCase get() {
    // Nothing is cached here, so two get() calls return two distinct use case objects.
    return newInstance(apiServiceProvider.get());
  }

  public static DeleteVerifiedFieldUseCase_Factory create(Provider<ApiService> apiServiceProvider) {
    return new DeleteVerifiedFieldUseCase_Factory(apiServiceProvider);
  }

  public static DeleteVerifiedFieldUseCase newInstance(ApiService apiService) {
    return new DeleteVerifiedFieldUseCase(apiService);
  }
}
