/*
 * Injects an AuthSessionManager into App's authSessionManager field, taking the instance from a
 * Provider at injection time.
 */
package club.melrero.app;

import club.melrero.domain.controller.auth.AuthSessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public App_MembersInjector(Provider<AuthSessionManager> authSessionManagerProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  public static MembersInjector<App> create(
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new App_MembersInjector(authSessionManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The provider is queried on each call, so the binding's scope decides whether instances are
    // shared.
    injectAuthSessionManager(instance, authSessionManagerProvider.get());
  }

  public static void injectAuthSessionManager(App instance,
      AuthSessionManager authSessionManager) {
    // Writes the field directly, so the field must be accessible from this package.
    instance.authSessionManager = authSessionManager;
  }
}
