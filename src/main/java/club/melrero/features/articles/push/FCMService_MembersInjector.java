/*
 * Fills the helper, store and subscribeUseCase fields of an existing FCMService. injectMembers
 * pulls one value from each provider and assigns them through the static setters. Those setters
 * write the fields directly, so the fields must stay visible to this package. FCMService_Factory
 * calls the same setters right after it constructs a service.
 */
package club.melrero.features.articles.push;

import club.melrero.domain.store.preference.AuthSessionStore;
import club.melrero.domain.usecase.push.NotificationSubscribeUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FCMService_MembersInjector implements MembersInjector<FCMService> {
  // Providers are resolved on every injectMembers call, not once when the injector is built.
  private final Provider<NotificationHelper> helperProvider;

  private final Provider<AuthSessionStore> storeProvider;

  private final Provider<NotificationSubscribeUseCase> subscribeUseCaseProvider;

  public FCMService_MembersInjector(Provider<NotificationHelper> helperProvider,
      Provider<AuthSessionStore> storeProvider,
      Provider<NotificationSubscribeUseCase> subscribeUseCaseProvider) {
    this.helperProvider = helperProvider;
    this.storeProvider = storeProvider;
    this.subscribeUseCaseProvider = subscribeUseCaseProvider;
  }

  public static MembersInjector<FCMService> create(Provider<NotificationHelper> helperProvider,
      Provider<AuthSessionStore> storeProvider,
      Provider<NotificationSubscribeUseCase> subscribeUseCaseProvider) {
    return new FCMService_MembersInjector(helperProvider, storeProvider, subscribeUseCaseProvider);
  }

  @Override
  public void injectMembers(FCMService instance) {
    // Calling this again on the same service replaces all three fields with newly resolved values.
    injectHelper(instance, helperProvider.get());
    injectStore(instance, storeProvider.get());
    injectSubscribeUseCase(instance, subscribeUseCaseProvider.get());
  }

  // Plain field assignment with no check, so a null argument is stored as is.
  public static void injectHelper(FCMService instance, NotificationHelper helper) {
    instance.helper = helper;
  }

  public static void injectStore(FCMService instance, AuthSessionStore store) {
    instance.store = store;
  }

  public static void injectSubscribeUseCase(FCMService instance,
      NotificationSubscribeUseCase subscribeUseCase) {
    instance.subscribeUseCase = subscribeUseCase;
  }
}
