/*
 * Tells the list differ that products match by id and differ by full equality, and sends a small
 * payload with just the new favorite flag when two Base items' favorite states differ.
 */
package club.melrero.features.products.list.adapter.products

import androidx.recyclerview.widget.DiffUtil

internal class ProductsDiffUtil : DiffUtil.ItemCallback<ProductEntity>() {
  override fun areItemsTheSame(oldItem: ProductEntity, newItem: ProductEntity): Boolean =
    oldItem.id == newItem.id

  override fun areContentsTheSame(oldItem: ProductEntity, newItem: ProductEntity): Boolean =
    oldItem == newItem

  /**
   * DiffUtil calls this only for same-id items whose contents differ; a non-null result lets the
   * adapter rebind the row partially instead of fully.
   */
  override fun getChangePayload(oldItem: ProductEntity, newItem: ProductEntity): Any? {
    val isFavoriteChanged = oldItem is ProductEntity.Base &&
        newItem is ProductEntity.Base &&
        oldItem.isFavorite != newItem.isFavorite
    return if (isFavoriteChanged) {
      FavoritePayload((newItem as ProductEntity.Base).isFavorite)
    } else {
      null
    }
  }
}
