/*
 * Matching switches on the old row's subtype and needs the new row to have the same one;
 * ConnectService compares entityId rather than id. Any two Photo rows count as one item, and Space
 * rows must be fully equal. Contents match only on full equality.
 */
package club.melrero.features.profile.info.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows with an id are matched by id, the photo by kind, spaces by equality.
 */
class ProfileDiffUtil : DiffUtil.ItemCallback<ProfileEntity>() {

    /**
     * Used as an expression, this when must cover every ProfileEntity subtype, so a new row kind
     * needs a branch here.
     */
    override fun areItemsTheSame(oldItem: ProfileEntity, newItem: ProfileEntity): Boolean =
        when (oldItem) {
            is ProfileEntity.Photo -> newItem is ProfileEntity.Photo
            is ProfileEntity.ConnectService -> newItem is ProfileEntity.ConnectService && oldItem.entityId == newItem.entityId
            is ProfileEntity.Params -> newItem is ProfileEntity.Params && oldItem.id == newItem.id
            is ProfileEntity.MenuItem -> newItem is ProfileEntity.MenuItem && oldItem.id == newItem.id
            is ProfileEntity.MenuItemText -> newItem is ProfileEntity.MenuItemText && oldItem.id == newItem.id
            is ProfileEntity.Space -> oldItem == newItem
        }

    override fun areContentsTheSame(oldItem: ProfileEntity, newItem: ProfileEntity): Boolean =
        oldItem == newItem
}
