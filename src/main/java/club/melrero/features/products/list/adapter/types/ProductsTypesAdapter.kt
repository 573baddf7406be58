/*
 * Shows each product type as a checkbox with its title and selection, and reports taps to the
 * caller as the type id plus the new checked state.
 */
package club.melrero.features.products.list.adapter.types

import android.widget.CheckBox
import club.melrero.R
import club.melrero.features.products.list.ProductsViewState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class ProductsTypesAdapter(
  private val itemCheckChanged: (String, Boolean) -> Unit
) : BaseQuickAdapter<ProductsViewState.Type, BaseViewHolder>(R.layout.item_product_type) {
  override fun convert(holder: BaseViewHolder, item: ProductsViewState.Type) {
    holder.getView<CheckBox>(R.id.cbType).apply {
      text = item.title
      isChecked = item.isSelected
      // A click listener is used, so setting isChecked during binding never fires the callback.
      setOnClickListener { itemCheckChanged(item.id, isChecked) }
    }
  }
}
