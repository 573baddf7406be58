/*
 * Binds the photo row of the edit-profile list. Convert shows either the remove button or the add
 * button, depending on whether a picture exists. It then loads a non-empty url first, falls back
 * to a local uri, or clears the image.
 */
package club.melrero.features.profile.edit.adapter.provider

import androidx.annotation.IdRes
import club.melrero.R
import club.melrero.features.profile.edit.adapter.EditProfileEntity
import club.melrero.other.image.ImageLoader
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import de.hdodenhof.circleimageview.CircleImageView

internal class PhotoProvider : BaseItemProvider<EditProfileEntity>() {

    override val itemViewType = EditProfileEntity.TYPE_PHOTO
    override val layoutId = R.layout.list_item_edit_profile_photo

    override fun convert(helper: BaseViewHolder, item: EditProfileEntity) {
        val photo = item as? EditProfileEntity.Photo ?: return
        // An empty url with a null uri counts as no photo, so the add button shows and the remove
        // button hides.
        val isVisible = photo.url?.isNotEmpty() == true || photo.uri != null

        helper.getView<CircleImageView>(BUTTON_PHOTO).apply {
            helper.setVisible(BUTTON_REMOVE_PHOTO, isVisible)
            helper.setVisible(BUTTON_ADD_PHOTO, !isVisible)

            when {
                photo.url?.isNotEmpty() == true -> {
                    ImageLoader.load(photo.url, this)
                }
                photo.uri != null -> {
                    ImageLoader.load(this, photo.uri)
                }
                else -> {
                    // Clearing the drawable keeps a recycled row from showing the previous item's
                    // photo.
                    helper.setImageDrawable(BUTTON_PHOTO, null)
                }
            }
        }
    }

    companion object {
        /**
         * These view ids are public constants, so code outside this class can match clicks on the
         * row's buttons.
         */
        @IdRes
        const val BUTTON_ADD_PHOTO = R.id.btn_add_photo

        @IdRes
        const val BUTTON_PHOTO = R.id.photo

        @IdRes
        const val BUTTON_REMOVE_PHOTO = R.id.btn_delete
    }
}
