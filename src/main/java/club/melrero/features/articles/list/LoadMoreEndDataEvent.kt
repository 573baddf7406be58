/*
 * Singleton ArticlesViewEvent with no data, so any two uses compare equal.
 */
package club.melrero.features.articles.list

object LoadMoreEndDataEvent : ArticlesViewEvent()
