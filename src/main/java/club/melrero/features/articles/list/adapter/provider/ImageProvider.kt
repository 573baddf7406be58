/*
 * Binds an image article row. It fills the title, HTML-parsed body and date, and reflects read
 * state on the date, badge and picture opacity. It then loads the picture by URL and sets its
 * corners.
 */
package club.melrero.features.articles.list.adapter.provider

import androidx.core.text.HtmlCompat

import club.melrero.R
import club.melrero.features.articles.list.adapter.ArticleEntity
import club.melrero.other.extensions.createCorners
import club.melrero.other.image.ImageLoader

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

class ImageProvider : BaseItemProvider<ArticleEntity>() {

    override val itemViewType: Int = ArticleEntity.TYPE_IMAGE

    override val layoutId: Int = R.layout.list_item_article_image

    override fun convert(
        helper: BaseViewHolder,
        item: ArticleEntity
    ) {

        // An item of the other subclass returns early unbound, so a recycled view would keep its
        // earlier content.
        val model = item as? ArticleEntity.Image ?: return

        // A null title or body becomes an empty string, and body markup is rendered as styled text
        // instead of raw tags. Unread rows keep the date enabled and show the badge.
        helper
            .setText(R.id.title, model.title.orEmpty())
            .setText(R.id.body, HtmlCompat.fromHtml(model.body.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null))
            .setText(R.id.date, model.date)
            .setEnabled(R.id.date, !model.isRead)
            .setVisible(R.id.unread_badge, !model.isRead)

        val imageView = helper.getView<ShapeableImageView>(R.id.image)

        // A read article dims its picture to 80% opacity, while an unread one shows it fully
        // opaque.
        imageView.alpha = if (model.isRead) 0.8f else 1.0f

        ImageLoader.load(imageView, model.imageUrl)

        imageView.createCorners(false)

    }

}
