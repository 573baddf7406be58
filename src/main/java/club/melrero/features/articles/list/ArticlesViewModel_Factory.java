/*
 * Builds ArticlesViewModel instances by combining two values known only at the call, a
 * SavedStateHandle and a categoryId, with three use cases drawn from providers. get resolves a
 * value from each provider on every call and hands all five to newInstance, which calls the
 * constructor. create is a static way to build the factory. The class implements no factory
 * interface itself; ArticlesViewModel_Factory_Impl wraps it to serve ArticlesViewModel.Factory.
 */
package club.melrero.features.articles.list;

import androidx.lifecycle.SavedStateHandle;

import club.melrero.domain.usecase.article.GetArticleCategoriesUseCase;
import club.melrero.domain.usecase.article.GetArticlesUseCase;
import club.melrero.domain.usecase.article.MarkReadArticleUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArticlesViewModel_Factory {
  // The three providers are stored rather than resolved, so the use cases are looked up only when
  // a view model is built.
  private final Provider<GetArticlesUseCase> getArticlesUseCaseProvider;

  private final Provider<GetArticleCategoriesUseCase> getArticleCategoriesUseCaseProvider;

  private final Provider<MarkReadArticleUseCase> markReadArticleUseCaseProvider;

  public ArticlesViewModel_Factory(
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider,
      Provider<GetArticleCategoriesUseCase> getArticleCategoriesUseCaseProvider,
      Provider<MarkReadArticleUseCase> markReadArticleUseCaseProvider) {
    this.getArticlesUseCaseProvider = getArticlesUseCaseProvider;
    this.getArticleCategoriesUseCaseProvider = getArticleCategoriesUseCaseProvider;
    this.markReadArticleUseCaseProvider = markReadArticleUseCaseProvider;
  }

  public ArticlesViewModel get(SavedStateHandle savedStateHandle, String categoryId) {
    // The call-time values go first, then the use cases in the constructor's order: articles,
    // categories, mark-read.
    return newInstance(savedStateHandle, categoryId, getArticlesUseCaseProvider.get(), getArticleCategoriesUseCaseProvider.get(), markReadArticleUseCaseProvider.get());
  }

  public static ArticlesViewModel_Factory create(
      Provider<GetArticlesUseCase> getArticlesUseCaseProvider,
      Provider<GetArticleCategoriesUseCase> getArticleCategoriesUseCaseProvider,
      Provider<MarkReadArticleUseCase> markReadArticleUseCaseProvider) {
    return new ArticlesViewModel_Factory(getArticlesUseCaseProvider, getArticleCategoriesUseCaseProvider, markReadArticleUseCaseProvider);
  }

  // Builds a view model from dependencies that are already resolved, without going through any
  // provider.
  public static ArticlesViewModel newInstance(SavedStateHandle savedStateHandle, String categoryId,
      GetArticlesUseCase getArticlesUseCase,
      GetArticleCategoriesUseCase getArticleCategoriesUseCase,
      MarkReadArticleUseCase markReadArticleUseCase) {
    return new ArticlesViewModel(savedStateHandle, categoryId, getArticlesUseCase, getArticleCategoriesUseCase, markReadArticleUseCase);
  }
}
