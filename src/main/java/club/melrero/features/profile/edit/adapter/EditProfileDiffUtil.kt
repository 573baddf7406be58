/*
 * areItemsTheSame switches on the old item's subtype and requires the new item to have the same
 * one, so a row that changes kind never matches. Any two Photo items, or any two BlockAdd items,
 * count as the same row. Space rows match only when equal, so a changed space is removed and
 * inserted.
 */
package club.melrero.features.profile.edit.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows with an id are matched by id, the photo and the add block by kind, spaces by equality.
 */
class EditProfileDiffUtil : DiffUtil.ItemCallback<EditProfileEntity>() {

    /**
     * The when must name every subtype of EditProfileEntity because it is used as an expression,
     * so a new row kind needs a branch here.
     */
    override fun areItemsTheSame(oldItem: EditProfileEntity, newItem: EditProfileEntity): Boolean =
        when (oldItem) {
            is EditProfileEntity.InputText -> newItem is EditProfileEntity.InputText && oldItem.id == newItem.id
            is EditProfileEntity.Date -> newItem is EditProfileEntity.Date && oldItem.id == newItem.id
            is EditProfileEntity.Photo -> newItem is EditProfileEntity.Photo
            is EditProfileEntity.BlockAdd -> newItem is EditProfileEntity.BlockAdd
            is EditProfileEntity.Space -> oldItem == newItem
        }

    override fun areContentsTheSame(oldItem: EditProfileEntity, newItem: EditProfileEntity): Boolean =
        oldItem == newItem
}
