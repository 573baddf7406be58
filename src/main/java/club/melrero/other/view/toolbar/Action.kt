/*
 * Holds one action's id, optional title and icon, enabled flag, entity id, tint flag and badge
 * count, and moves it through a Parcel. writeToParcel emits the fields in declaration order and
 * CREATOR reads them back in that same order, so both sides must change together.
 */
package club.melrero.other.view.toolbar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import club.melrero.base.Text

/**
 * Модель действия или иконки
 */
data class Action(
    val id: Int,
    val title: Text? = null,
    @DrawableRes
    val iconResId: Int? = null,
    val isEnabled: Boolean = true,
    val entityId: String? = null,
    val isBaseIconTint: Boolean = false,
    val badgeCount: Int = 0
) : Parcelable {
    /**
     * Reads must mirror writeToParcel exactly, because one misordered read shifts every later
     * field. Example: iconResId 5 is written as 1 then 5, so the reader sees flag 1 and takes 5 as
     * the icon.
     */
    companion object CREATOR : Parcelable.Creator<Action> {
        override fun createFromParcel(source: Parcel): Action {
            return Action(
                source.readInt(),
                source.readParcelable(Action::class.java.classLoader),
                // presence flag, then the value itself
                if (source.readInt() == 0) null else source.readInt(),
                source.readInt() != 0,
                source.readString(),
                source.readInt() != 0,
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<Action?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Booleans go out as 1 or 0, and the reader treats any non-zero value as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeParcelable(title, flags)
        if (iconResId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(iconResId)
        }
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeString(entityId)
        dest.writeInt(if (isBaseIconTint) 1 else 0)
        dest.writeInt(badgeCount)
    }

    override fun describeContents(): Int = 0
}
