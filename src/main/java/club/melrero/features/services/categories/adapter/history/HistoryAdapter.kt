/*
 * Binds Product items into list_item_history rows. It shows the title, the product category's
 * image and the vendor's logo, and it does not resize rows.
 */
package club.melrero.features.services.categories.adapter.history

import android.widget.ImageView
import club.melrero.R
import club.melrero.domain.model.dto.product.Product
import club.melrero.other.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HistoryAdapter : BaseQuickAdapter<Product, BaseViewHolder>(
        R.layout.list_item_history,
        ArrayList()
) {
    override fun convert(holder: BaseViewHolder, item: Product) {

        holder.setText(R.id.title, item.title ?: "")
        // The image comes from the product's category, not the product itself, and it is null when
        // the category is missing.
        ImageLoader.load(holder.getView<ImageView>(R.id.image), item.category?.image)
        ImageLoader.load(holder.getView<ImageView>(R.id.logo), item.vendor?.logo)
    }
}
