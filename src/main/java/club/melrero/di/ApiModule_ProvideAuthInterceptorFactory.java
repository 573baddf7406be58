/*
 * Supplies the OkHttp Interceptor that ApiModule builds from AuthHeaders. get resolves the headers
 * through headersProvider first, so building an interceptor also triggers the AuthHeaders binding,
 * and then passes them to provideAuthInterceptor. If the module returns a null interceptor,
 * Preconditions throws an exception.
 */
package club.melrero.di;

import club.melrero.domain.model.api.AuthHeaders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApiModule_ProvideAuthInterceptorFactory implements Factory<Interceptor> {
  private final ApiModule module;

  private final Provider<AuthHeaders> headersProvider;

  public ApiModule_ProvideAuthInterceptorFactory(ApiModule module,
      Provider<AuthHeaders> headersProvider) {
    this.module = module;
    this.headersProvider = headersProvider;
  }

  @Override
  public Interceptor get() {
    return provideAuthInterceptor(module, headersProvider.get());
  }

  public static ApiModule_ProvideAuthInterceptorFactory create(ApiModule module,
      Provider<AuthHeaders> headersProvider) {
    return new ApiModule_ProvideAuthInterceptorFactory(module, headersProvider);
  }

  /**
   * Static entry that get delegates to; nothing is cached, so each call asks the module method
   * again.
   */
  public static Interceptor provideAuthInterceptor(ApiModule instance, AuthHeaders headers) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInterceptor(headers));
  }
}
