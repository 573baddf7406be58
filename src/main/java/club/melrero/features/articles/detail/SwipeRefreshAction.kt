/*
 * Swipe-to-refresh action, handled exactly like RefreshAction.
 */
package club.melrero.features.articles.detail

object SwipeRefreshAction : ArticleViewAction()
