/*
 * Action that carries the whole clicked ArticleEntity, not just an id.
 */
package club.melrero.features.articles.list

import club.melrero.features.articles.list.adapter.ArticleEntity

data class ClickListItemAction(val item: ArticleEntity) :
    ArticlesViewAction()
