/*
 * Action that reruns the same load as the first one.
 */
package club.melrero.features.articles.detail

object RefreshAction : ArticleViewAction()
