/*
 * Lets the Dagger component inject dependencies into an ArticleFragment through one method.
 */
package club.melrero.features.articles.detail;

public interface ArticleFragment_GeneratedInjector {
  void injectArticleFragment(ArticleFragment articleFragment);
}
