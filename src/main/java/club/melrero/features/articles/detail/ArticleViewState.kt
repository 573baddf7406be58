/*
 * Immutable snapshot of the screen, replaced through copy. Only isLoading, html and
 * isVisibleButton have no defaults.
 */
package club.melrero.features.articles.detail

import club.melrero.R
import club.melrero.base.Text
import club.melrero.base.ViewState

data class ArticleViewState(
    val isLoading: Boolean,
    val html: String,
    val imageUrl: String? = null,
    val date: Text? = null,
    val isVisibleButton: Boolean,
    val buttonText: Text = Text.ResourceId(R.string.article_detail_discount_button),
    val title: Text = Text.String(""),
    val toolbarText: Text = Text.String(""),
) : ViewState
