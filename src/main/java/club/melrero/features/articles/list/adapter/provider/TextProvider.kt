/*
 * Binds a text-only article row the same way as the image row, minus the picture. It sets the
 * title, HTML-parsed body and date, and uses read state to style the date and toggle the unread
 * badge.
 */
package club.melrero.features.articles.list.adapter.provider

import androidx.core.text.HtmlCompat

import club.melrero.R
import club.melrero.features.articles.list.adapter.ArticleEntity

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TextProvider : BaseItemProvider<ArticleEntity>() {

    override val itemViewType: Int = ArticleEntity.TYPE_TEXT

    override val layoutId: Int = R.layout.list_item_article_text

    override fun convert(helper: BaseViewHolder, item: ArticleEntity) {

        // A non-Text item returns before any view is touched.
        val model = item as? ArticleEntity.Text ?: return

        // For example, isRead = true disables the date and hides the badge, while isRead = false
        // enables the date and shows the badge.
        helper
            .setText(R.id.title, model.title.orEmpty())
            .setText(R.id.body, HtmlCompat.fromHtml(model.body.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null))
            .setText(R.id.date, model.date)
            .setEnabled(R.id.date, !model.isRead)
            .setVisible(R.id.unread_badge, !model.isRead)

    }

}
