/*
 * Both callbacks compare the strings, so a changed URL counts as a removed row plus an inserted
 * one, never as an in-place change.
 */
package club.melrero.features.products.list.adapter.vendors

import androidx.recyclerview.widget.DiffUtil

/**
 * Each item is a vendor logo URL, so the URL is both its identity and its content.
 */
internal class ProductsVendorsDiffUtil : DiffUtil.ItemCallback<String>() {
  override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

  override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
