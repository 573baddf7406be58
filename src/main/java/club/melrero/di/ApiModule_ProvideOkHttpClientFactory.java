/*
 * Builds the OkHttpClient for Dagger by fetching an AuthInterceptor from its provider and handing
 * it to ApiModule.provideOkHttpClient. The factory itself keeps no client. Each get call goes back
 * to the module, so whether one client is reused depends on how the component scopes this binding.
 */
package club.melrero.di;

import club.melrero.domain.model.api.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  public ApiModule_ProvideOkHttpClientFactory(ApiModule module,
      Provider<AuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, authInterceptorProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module,
      Provider<AuthInterceptor> authInterceptorProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, authInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(ApiModule instance,
      AuthInterceptor authInterceptor) {
    // A null from the module becomes a NullPointerException here rather than a null injected into
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(authInterceptor));
  }
}
