/*
 * Supplies the GsonConverterFactory from ApiModule.provideConverterFactory, which takes no
 * dependencies, so this factory holds only the module. A null return is rejected through
 * Preconditions rather than injected.
 */
package club.melrero.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiModule_ProvideConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final ApiModule module;

  public ApiModule_ProvideConverterFactoryFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public GsonConverterFactory get() {
    return provideConverterFactory(module);
  }

  public static ApiModule_ProvideConverterFactoryFactory create(ApiModule module) {
    return new ApiModule_ProvideConverterFactoryFactory(module);
  }

  /**
   * Static form used by get; it calls the module method directly each time.
   */
  public static GsonConverterFactory provideConverterFactory(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConverterFactory());
  }
}
