/*
 * Binds the profile photo row. It loads the photo URL through ImageLoader, or shows the
 * bg_photo_empty drawable when there is no URL, then tints and labels the badge over the photo.
 * BUTTON_EDIT exposes the id of the edit button.
 */
package club.melrero.features.profile.info.adapter.provider

import android.widget.TextView
import androidx.core.content.ContextCompat
import club.melrero.R
import club.melrero.features.profile.info.adapter.ProfileEntity
import club.melrero.other.extensions.setBackgroundTint
import club.melrero.other.image.ImageLoader
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PhotoProvider : BaseItemProvider<ProfileEntity>() {

    companion object {
        val BUTTON_EDIT = R.id.btn_edit
    }

    override val layoutId = R.layout.list_item_profile_photo
    override val itemViewType = ProfileEntity.TYPE_PHOTO

    override fun convert(helper: BaseViewHolder, item: ProfileEntity) {
        val data = (item as? ProfileEntity.Photo) ?: return
        val emptyDrawable = ContextCompat.getDrawable(context, R.drawable.bg_photo_empty)

        // A null or empty URL skips loading and sets the empty drawable directly. Any other URL is
        // loaded with the empty drawable also passed to the loader.
        data.url?.takeIf { it.isNotEmpty() }?.let {
            ImageLoader.load(
                it,
                helper.getView(R.id.photo),
                emptyDrawable
            )
        } ?: run {
            helper.setImageDrawable(R.id.photo, emptyDrawable)
        }

        helper.getView<TextView>(R.id.badge).apply {
            setBackgroundTint(data.color)
            // The badge title is applied only when the item has one.
            data.title?.applyTo(this)
        }
    }
}
