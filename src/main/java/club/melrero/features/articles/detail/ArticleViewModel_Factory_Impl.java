/*
 * Adapts ArticleViewModel_Factory to the ArticleViewModel.Factory interface. create(stateHandle,
 * id, link) forwards the call unchanged to the delegate's get(), which adds the use cases from its
 * providers.
 */
package club.melrero.features.articles.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ArticleViewModel_Factory_Impl implements ArticleViewModel.Factory {
  private final ArticleViewModel_Factory delegateFactory;

  ArticleViewModel_Factory_Impl(ArticleViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ArticleViewModel create(SavedStateHandle stateHandle, String id, String link) {
    return delegateFactory.get(stateHandle, id, link);
  }

  public static Provider<ArticleViewModel.Factory> create(ArticleViewModel_Factory delegateFactory) {
    // Wraps one adapter instance in an InstanceFactory, so every call on the returned provider
    // gives back that same Factory object.
    return InstanceFactory.create(new ArticleViewModel_Factory_Impl(delegateFactory));
  }
}
