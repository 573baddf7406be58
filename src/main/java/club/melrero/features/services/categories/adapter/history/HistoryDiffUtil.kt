/*
 * Recently viewed Products match by id. Because Product is a data class, any field change,
 * including state or toDt, rebinds the row.
 */
package club.melrero.features.services.categories.adapter.history

import androidx.recyclerview.widget.DiffUtil
import club.melrero.domain.model.dto.product.Product

class HistoryDiffUtil : DiffUtil.ItemCallback<Product>() {

    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean =
        oldItem == newItem
}
