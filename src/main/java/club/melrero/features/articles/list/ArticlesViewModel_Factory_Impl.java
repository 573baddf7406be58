/*
 * Adapts ArticlesViewModel_Factory to the ArticlesViewModel.Factory interface by forwarding
 * create(savedStateHandle, categoryId) to the delegate's get. The static create wraps one adapter
 * in an InstanceFactory, so every lookup through the returned provider yields that same adapter.
 */
package club.melrero.features.articles.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArticlesViewModel_Factory_Impl implements ArticlesViewModel.Factory {
  private final ArticlesViewModel_Factory delegateFactory;

  // Package-private; outside code gets an adapter through the static create.
  ArticlesViewModel_Factory_Impl(ArticlesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ArticlesViewModel create(SavedStateHandle savedStateHandle, String categoryId) {
    // Both arguments pass straight through; the use cases are resolved inside the delegate.
    return delegateFactory.get(savedStateHandle, categoryId);
  }

  public static Provider<ArticlesViewModel.Factory> create(
      ArticlesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ArticlesViewModel_Factory_Impl(delegateFactory));
  }
}
