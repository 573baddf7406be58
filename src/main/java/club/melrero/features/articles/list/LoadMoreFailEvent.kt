/*
 * Payload-free singleton event, told apart from LoadMoreEndDataEvent only by type.
 */
package club.melrero.features.articles.list

object LoadMoreFailEvent : ArticlesViewEvent()
