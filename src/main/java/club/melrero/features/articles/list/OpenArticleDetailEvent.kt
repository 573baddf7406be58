/*
 * Event carrying a String id, unlike the Int id held by each Tab.
 */
package club.melrero.features.articles.list

data class OpenArticleDetailEvent(val id: String) : ArticlesViewEvent()
