/*
 * Lists vendor logos; each item is the string handed to ImageLoader as the image source for its
 * row.
 */
package club.melrero.features.products.list.adapter.vendors

import android.widget.ImageView
import club.melrero.R
import club.melrero.other.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class ProductsVendorsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_product_vendor) {
  override fun convert(holder: BaseViewHolder, item: String) {
    ImageLoader.load(holder.getView<ImageView>(R.id.ivVendorLogo), item)
  }
}
