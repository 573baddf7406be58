/*
 * Payload-free singleton action, told apart from RefreshAction only by type.
 */
package club.melrero.features.articles.list

object RefreshDataAction : ArticlesViewAction()
