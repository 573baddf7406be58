/*
 * Defines the row models for the profile list as a sealed hierarchy. Each subclass fixes its
 * viewType to a companion constant, which ProfileAdapter reads to choose a provider. Fields marked
 * with resource annotations hold Android resource ids, so lint can flag an id of the wrong kind,
 * such as a drawable passed where a color is expected.
 */
package club.melrero.features.profile.info.adapter

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import club.melrero.base.Text

sealed class ProfileEntity {
    /**
     * The value is set per subclass rather than per instance, so every row of one kind reports the
     * same type.
     */
    abstract val viewType: Int

    data class Photo(
        val url: String?,
        val title: Text? = null,
        @ColorRes val color: Int? = null,
    ) : ProfileEntity() {
        override val viewType: Int = TYPE_PHOTO
    }

    data class ConnectService(
        val entityId: String,
        val logoUrl: String? = null,
        val message: Text?,
        val statusText: Text,
        @DrawableRes val statusIcon: Int,
        @ColorRes val backgroundColor: Int,
    ) : ProfileEntity() {
        override val viewType: Int = TYPE_CONNECT_SERVICE
    }

    /**
     * The default is EMPTY_RESOURCE_ID (-1), which marks that no dimen resource was given, so the
     * field does not need to be nullable.
     */
    data class Space(
        @DimenRes val heightDimenResId: Int = EMPTY_RESOURCE_ID,
    ) : ProfileEntity() {
        override val viewType: Int = TYPE_SPACE
    }

    data class Params(
        val id: Int,
        val title: Text,
        val value: Text,
        val hint: Text = Text.String(""),
        @ColorRes val backgroundBlock: Int
    ) : ProfileEntity() {
        override val viewType: Int = TYPE_PARAMS
    }

    data class MenuItem(
        val id: Int,
        @DrawableRes val iconResId: Int,
        val title: Text,
    ) : ProfileEntity() {
        override val viewType: Int = TYPE_MENU_ITEM
    }

    data class MenuItemText(
        val id: Int,
        val title: Text,
        @ColorRes val textColorRes: Int,
    ) : ProfileEntity() {
        override val viewType: Int = TYPE_MENU_ITEM_TEXT
    }

    /**
     * The codes are all distinct (1, 3, 4, 5, 6 and 7), so each subclass maps to exactly one view
     * type.
     */
    companion object {
        const val TYPE_PHOTO = 1
        const val TYPE_CONNECT_SERVICE = 3
        const val TYPE_PARAMS = 4
        const val TYPE_MENU_ITEM = 5
        const val TYPE_SPACE = 6
        const val TYPE_MENU_ITEM_TEXT = 7
    }
}
