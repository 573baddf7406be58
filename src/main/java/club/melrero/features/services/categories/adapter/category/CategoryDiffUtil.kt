/*
 * Categories with equal ids are one row, and the row rebinds whenever equals finds the two
 * Category values different.
 */
package club.melrero.features.services.categories.adapter.category

import androidx.recyclerview.widget.DiffUtil
import club.melrero.domain.model.dto.category.Category

class CategoryDiffUtil : DiffUtil.ItemCallback<Category>() {

    override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean =
        oldItem == newItem
}
