/*
 * Supplies NotificationHelper instances through constructor injection. get pulls a Context and a
 * CoroutineDispatcher from its providers and passes them to newInstance, which calls the
 * constructor. Nothing is cached here, so each get builds a new helper.
 */
package club.melrero.features.articles.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  private final Provider<Context> contextProvider;

  // Provides the value passed as the helper's ioDispatcher; which dispatcher that is depends on
  // how this provider is bound.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NotificationHelper_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NotificationHelper get() {
    // Both providers are resolved on each call.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static NotificationHelper_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NotificationHelper_Factory(contextProvider, ioDispatcherProvider);
  }

  // Builds a helper from values the caller already holds, without going through any provider.
  public static NotificationHelper newInstance(Context context,
      CoroutineDispatcher ioDispatcher) {
    return new NotificationHelper(context, ioDispatcher);
  }
}
