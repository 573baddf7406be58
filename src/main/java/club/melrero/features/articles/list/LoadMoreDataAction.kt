/*
 * Singleton action with no payload, so every dispatch shares one instance.
 */
package club.melrero.features.articles.list

object LoadMoreDataAction : ArticlesViewAction()
