/*
 * Creates an FCMService with its no-argument constructor and then fills three fields from
 * providers. It uses the static setters of FCMService_MembersInjector, in the order helper, store,
 * subscribe use case. Each get resolves fresh values from the providers and returns a service that
 * is fully injected.
 */
package club.melrero.features.articles.push;

import club.melrero.domain.store.preference.AuthSessionStore;
import club.melrero.domain.usecase.push.NotificationSubscribeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FCMService_Factory implements Factory<FCMService> {
  private final Provider<NotificationHelper> helperProvider;

  private final Provider<AuthSessionStore> storeProvider;

  private final Provider<NotificationSubscribeUseCase> subscribeUseCaseProvider;

  public FCMService_Factory(Provider<NotificationHelper> helperProvider,
      Provider<AuthSessionStore> storeProvider,
      Provider<NotificationSubscribeUseCase> subscribeUseCaseProvider) {
    this.helperProvider = helperProvider;
    this.storeProvider = storeProvider;
    this.subscribeUseCaseProvider = subscribeUseCaseProvider;
  }

  @Override
  public FCMService get() {
    // Construction and field injection are separate steps, so the three fields are still unset
    // inside the constructor and stay unset until the inject calls below finish.
    FCMService instance = newInstance();
    FCMService_MembersInjector.injectHelper(instance, helperProvider.get());
    FCMService_MembersInjector.injectStore(instance, storeProvider.get());
    FCMService_MembersInjector.injectSubscribeUseCase(instance, subscribeUseCaseProvider.get());
    return instance;
  }

  public static FCMService_Factory create(Provider<NotificationHelper> helperProvider,
      Provider<AuthSessionStore> storeProvider,
      Provider<NotificationSubscribeUseCase> subscribeUseCaseProvider) {
    return new FCMService_Factory(helperProvider, storeProvider, subscribeUseCaseProvider);
  }

  // Returns a service with no fields injected; the caller must inject them before use.
  public static FCMService newInstance() {
    return new FCMService();
  }
}
