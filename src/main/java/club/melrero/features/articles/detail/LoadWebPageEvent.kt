/*
 * Event asking the view to open the given link as a web page.
 */
package club.melrero.features.articles.detail

data class LoadWebPageEvent(val link: String) : ArticleViewEvent()
