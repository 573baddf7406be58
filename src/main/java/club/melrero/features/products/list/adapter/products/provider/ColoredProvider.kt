/*
 * Binds a colored product card in the multi-type product list: it loads the logo, sets a title
 * parsed as HTML, and fills the card with the item's color. It serves rows whose view type is the
 * COLORED ordinal.
 */
package club.melrero.features.products.list.adapter.products.provider

import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import club.melrero.R
import club.melrero.features.products.list.adapter.products.ProductEntity
import club.melrero.features.products.list.adapter.products.ProductViewType
import club.melrero.other.image.ImageLoader
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class ColoredProvider : BaseItemProvider<ProductEntity>() {
  override val layoutId: Int = R.layout.list_item_product_colored
  override val itemViewType: Int = ProductViewType.COLORED.ordinal

  override fun convert(helper: BaseViewHolder, item: ProductEntity) {
    // Any other ProductEntity subtype routed here throws IllegalArgumentException.
    require(item is ProductEntity.Colored)
    ImageLoader.load(helper.getView<ImageView>(R.id.logo), item.logoUrl.orEmpty())
    // The title is built and flattened to a plain string first, so spans it held are dropped
    // before its HTML markup is parsed.
    helper.setText(
      R.id.title,
      HtmlCompat.fromHtml(item.title.buildCharSequence(context).toString(), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
    )
    helper.getView<CardView>(R.id.card).setCardBackgroundColor(item.color)
  }
}
