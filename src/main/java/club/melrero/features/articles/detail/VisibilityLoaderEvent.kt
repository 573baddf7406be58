/*
 * Event with one flag that says whether the article detail loader is visible.
 */
package club.melrero.features.articles.detail

data class VisibilityLoaderEvent(val isVisible: Boolean) : ArticleViewEvent()
