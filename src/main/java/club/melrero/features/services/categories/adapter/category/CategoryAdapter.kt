/*
 * Binds Category items into list_item_category rows. Each bind resizes the row through
 * CategoriesAdapterHelper, then fills in the title text and loads the image through ImageLoader.
 */
package club.melrero.features.services.categories.adapter.category

import android.widget.ImageView
import club.melrero.R
import club.melrero.domain.model.dto.category.Category
import club.melrero.features.services.categories.adapter.CategoriesAdapterHelper
import club.melrero.other.image.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CategoryAdapter : BaseQuickAdapter<Category, BaseViewHolder>(
        R.layout.list_item_category,
        ArrayList()
) {

    override fun convert(holder: BaseViewHolder, item: Category) {

        // This runs on every bind, so reused holders are resized too.
        CategoriesAdapterHelper.setItemParams(holder.itemView)

        // A null title becomes "", so a reused row does not keep the previous item's text.
        holder.setText(R.id.title, item.title ?: "")
        ImageLoader.load(holder.getView<ImageView>(R.id.image), item.image)
    }
}
