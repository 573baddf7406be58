/*
 * Payload-free singleton action, told apart from RefreshDataAction only by type.
 */
package club.melrero.features.articles.list

object RefreshAction : ArticlesViewAction()
