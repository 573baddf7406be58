/*
 * Articles are matched by id, and a row counts as unchanged only when equals holds for the whole
 * ArticleEntity, so any differing field rebinds it.
 */
package club.melrero.features.articles.list.adapter

import androidx.recyclerview.widget.DiffUtil

class ArticleDiffUtil : DiffUtil.ItemCallback<ArticleEntity>() {

    override fun areItemsTheSame(oldItem: ArticleEntity, newItem: ArticleEntity): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ArticleEntity, newItem: ArticleEntity): Boolean =
        oldItem == newItem
}
