/*
 * Builds ArticleViewModel from two kinds of input: a SavedStateHandle, id and link that the caller
 * gives on each get(), and the two use cases taken from stored providers. get() resolves both
 * providers and passes everything to newInstance, which calls the constructor.
 */
package club.melrero.features.articles.detail;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.usecase.article.GetArticleDetailUseCase;
import club.melrero.domain.usecase.article.MarkReadArticleUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ArticleViewModel_Factory {
  private final Provider<GetArticleDetailUseCase> getArticleUseCaseProvider;

  private final Provider<MarkReadArticleUseCase> markReadArticleUseCaseProvider;

  public ArticleViewModel_Factory(Provider<GetArticleDetailUseCase> getArticleUseCaseProvider,
      Provider<MarkReadArticleUseCase> markReadArticleUseCaseProvider) {
    this.getArticleUseCaseProvider = getArticleUseCaseProvider;
    this.markReadArticleUseCaseProvider = markReadArticleUseCaseProvider;
  }

  // The three caller values come first, followed by a fresh value from each provider, in
  // constructor order. This factory does not check id or link.
  public ArticleViewModel get(SavedStateHandle savedStateHandle, String id, String link) {
    return newInstance(savedStateHandle, id, link, getArticleUseCaseProvider.get(), markReadArticleUseCaseProvider.get());
  }

  public static ArticleViewModel_Factory create(
      Provider<GetArticleDetailUseCase> getArticleUseCaseProvider,
      Provider<MarkReadArticleUseCase> markReadArticleUseCaseProvider) {
    return new ArticleViewModel_Factory(getArticleUseCaseProvider, markReadArticleUseCaseProvider);
  }

  // The parameter order here must match the ArticleViewModel constructor, because id and link are
  // both Strings and a swap would compile without error.
  public static ArticleViewModel newInstance(SavedStateHandle savedStateHandle, String id,
      String link, GetArticleDetailUseCase getArticleUseCase,
      MarkReadArticleUseCase markReadArticleUseCase) {
    return new ArticleViewModel(savedStateHandle, id, link, getArticleUseCase, markReadArticleUseCase);
  }
}
