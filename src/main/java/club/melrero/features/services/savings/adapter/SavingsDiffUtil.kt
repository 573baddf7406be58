/*
 * Decides how the savings list diffs rows: items match by id, which is also their view type.
 */
package club.melrero.features.services.savings.adapter

import androidx.recyclerview.widget.DiffUtil
import club.melrero.base.isEqualLists
import club.melrero.features.services.savings.SavingEntity

class SavingsDiffUtil : DiffUtil.ItemCallback<SavingEntity>() {

    override fun areItemsTheSame(oldItem: SavingEntity, newItem: SavingEntity): Boolean =
        oldItem.id == newItem.id

    /**
     * Section and Space rows always count as changed; the Statistics cast assumes a matching id
     * means the same subclass.
     */
    override fun areContentsTheSame(oldItem: SavingEntity, newItem: SavingEntity): Boolean =
        when(oldItem) {
            is SavingEntity.Statistics -> (oldItem.data isEqualLists (newItem as SavingEntity.Statistics).data)
            is SavingEntity.Category -> oldItem == newItem
            else -> false
        }
}
