/*
 * Supplies AuthHeaders to the Dagger graph by taking an AuthSessionStore from its provider and
 * passing it to ApiModule.provideAuthHeaders. get keeps no cached value: each call asks the
 * provider again and calls the module method again. A null result is rejected by Preconditions
 * with an exception instead of being injected.
 */
package club.melrero.di;

import club.melrero.domain.model.api.AuthHeaders;
import club.melrero.domain.store.preference.AuthSessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAuthHeadersFactory implements Factory<AuthHeaders> {
  private final ApiModule module;

  private final Provider<AuthSessionStore> storeProvider;

  public ApiModule_ProvideAuthHeadersFactory(ApiModule module,
      Provider<AuthSessionStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public AuthHeaders get() {
    return provideAuthHeaders(module, storeProvider.get());
  }

  public static ApiModule_ProvideAuthHeadersFactory create(ApiModule module,
      Provider<AuthSessionStore> storeProvider) {
    return new ApiModule_ProvideAuthHeadersFactory(module, storeProvider);
  }

  /**
   * Static form that get delegates to; callers that already hold a store can use it without a
   * factory instance.
   */
  public static AuthHeaders provideAuthHeaders(ApiModule instance, AuthSessionStore store) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthHeaders(store));
  }
}
