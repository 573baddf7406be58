/*
 * Supplies Retrofit by resolving three dependencies, the OkHttpClient, the GsonConverterFactory
 * and the AuthSessionStore, and passing them to ApiModule.provideRetrofit. get asks every provider
 * again on each call, so the work of those bindings repeats with each request for Retrofit. The
 * module's result is checked through Preconditions, which throws instead of letting a null
 * Retrofit be injected.
 */
package club.melrero.di;

import club.melrero.domain.store.preference.AuthSessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<AuthSessionStore> storeProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<AuthSessionStore> storeProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are resolved in argument order, client, converter, then store, before the
    // module method runs, so an exception from any of them stops Retrofit creation before the
    // module is called.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonConverterFactoryProvider.get(), storeProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<AuthSessionStore> storeProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonConverterFactoryProvider, storeProvider);
  }

  /**
   * Static form that get delegates to; callers holding all three dependencies can build Retrofit
   * through the module without any providers.
   */
  public static Retrofit provideRetrofit(ApiModule instance, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory, AuthSessionStore store) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gsonConverterFactory, store));
  }
}
