/*
 * Binds the standard product card: card and title colors with resource fallbacks, an optional
 * price, an optional struck-through full price, discount text, the favorite checkbox and the logo.
 * The payload overload handles partial rebinds: with no payloads it does the full bind, otherwise
 * it only refreshes the checkbox from the newest FavoritePayload, which the list differ emits when
 * a Base item's favorite flag changes.
 */
package club.melrero.features.products.list.adapter.products.provider

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import club.melrero.R
import club.melrero.features.products.list.adapter.products.FavoritePayload
import club.melrero.features.products.list.adapter.products.ProductEntity
import club.melrero.features.products.list.adapter.products.ProductViewType
import club.melrero.other.image.ImageLoader
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class DefaultProvider : BaseItemProvider<ProductEntity>() {
  override val layoutId: Int = R.layout.list_item_product_default
  override val itemViewType: Int = ProductViewType.BASE.ordinal

  override fun convert(helper: BaseViewHolder, item: ProductEntity) {
    require(item is ProductEntity.Base)

    helper.getView<CardView>(R.id.card_product).apply {
      setCardBackgroundColor(item.backgroundColor ?: ContextCompat.getColor(context, R.color.background_alert_dialog))
    }

    // With a null price the view is hidden and also given null text, so a recycled row shows no
    // old price.
    helper.setVisible(R.id.price, item.price != null)
    helper.setText(R.id.price, item.price?.buildCharSequence(context))

    val fullPrice = helper.getView<TextView>(R.id.full_price)
    // The strike flag is OR-ed into the current flags, keeping any others the view already has.
    fullPrice.paintFlags = fullPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    fullPrice.isVisible = item.fullPrice != null
    item.fullPrice?.applyTo(fullPrice)

    helper.setText(R.id.price_discount, item.priceDiscount.buildCharSequence(context))
    helper.getView<AppCompatCheckBox>(R.id.btn_favorite).isChecked = item.isFavorite

    ImageLoader.load(helper.getView<ImageView>(R.id.logo), item.logoUrl)

    helper.setText(R.id.title, item.title.buildCharSequence(context))
    helper.setTextColor(R.id.title, item.titleColor ?: ContextCompat.getColor(context, R.color.text_primary))
  }

  override fun convert(helper: BaseViewHolder, item: ProductEntity, payloads: List<Any>) {
    if (payloads.isEmpty()) {
      convert(helper, item)
    } else {
      // Only the last payload matters, as it holds the latest favorite state; any other payload
      // type leaves the row as it is.
      val payload = payloads.last() as? FavoritePayload ?: return
      helper.getView<AppCompatCheckBox>(R.id.btn_favorite).isChecked = payload.isFavorite
    }
  }

  companion object {
    const val BUTTON_FAVORITE_ID = R.id.btn_favorite
  }
}
