/*
 * Models each row of the profile edit list as a sealed hierarchy. Every subclass returns a fixed
 * view-type constant from getViewType, which the adapter uses to pick the row's provider. Rows
 * carry display Text and resource ids rather than views, so as data classes they compare by value.
 */
package club.melrero.features.profile.edit.adapter

import android.net.Uri
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import club.melrero.base.Text

sealed class EditProfileEntity {

    companion object {
        /**
         * Each type is one more than the previous: photo 1, space 2, input text 3, add block 4,
         * date 5. This keeps them distinct, and a constant inserted mid-chain shifts every later
         * value.
         */
        const val TYPE_PHOTO = 1
        const val TYPE_SPACE = TYPE_PHOTO + 1
        const val TYPE_INPUT_TEXT = TYPE_SPACE + 1
        const val TYPE_ADD_BLOCK = TYPE_INPUT_TEXT + 1
        const val TYPE_DATE = TYPE_ADD_BLOCK + 1
    }

    /**
     * Holds both a remote url and a local uri, and either may be null.
     */
    data class Photo(val url: String?, val uri: Uri? = null) : EditProfileEntity() {
        override fun getViewType(): Int {
            return TYPE_PHOTO
        }
    }

    data class Space(
        @DimenRes val heightDimenResId: Int = EMPTY_RESOURCE_ID
    ) : EditProfileEntity() {
        override fun getViewType(): Int {
            return TYPE_SPACE
        }
    }

    /**
     * @param isEditable показывать каретку. Если false - то можно показать иконку [endIcon]
     * @param isEnable активно ли поле.
     */
    data class InputText(
        @StringRes val id: Int,
        val title: Text,
        val value: Text,
        val isEditable: Boolean = true,
        val isEnable: Boolean = true,
        val entityId: String? = null,
        @DrawableRes val endIcon: Int? = null
    ) : EditProfileEntity() {

        override fun getViewType(): Int {
            return TYPE_INPUT_TEXT
        }
    }

    data class BlockAdd(
        val title: Text,
        val buttonText: Text
    ) : EditProfileEntity() {

        override fun getViewType(): Int {
            return TYPE_ADD_BLOCK
        }
    }

    data class Date(
        @StringRes val id: Int,
        val title: Text,
        val value: Text,
        val isEnable: Boolean = true
    ) : EditProfileEntity()  {
        override fun getViewType(): Int {
            return TYPE_DATE
        }
    }

    abstract fun getViewType(): Int
}
