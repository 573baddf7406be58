/*
 * Immutable snapshot of the article list screen: a loading flag, article entries, tabs and an
 * unread count, all defaulting to false, empty or zero.
 */
package club.melrero.features.articles.list

import club.melrero.base.Text
import club.melrero.base.ViewState
import club.melrero.features.articles.list.adapter.ArticleEntity

data class ArticlesViewState(
    val isLoading: Boolean = false,
    val list: List<ArticleEntity> = mutableListOf(),
    val tabs: List<Tab> = mutableListOf(),
    val unreadCount: Int = 0
) : ViewState {
    /**
     * Tab id defaults to -1, but title and categoryId have no default, so every Tab must be given
     * both.
     */
    data class Tab(
        val id: Int = -1,
        val title: Text,
        val count: Int = 0,
        val isSelected: Boolean = false,
        val categoryId: String
    )
}
