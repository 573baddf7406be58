/*
 * Declares the hook through which dependencies are injected into an ArticlesFragment.
 */
package club.melrero.features.articles.list;

public interface ArticlesFragment_GeneratedInjector {
  void injectArticlesFragment(ArticlesFragment articlesFragment);
}
