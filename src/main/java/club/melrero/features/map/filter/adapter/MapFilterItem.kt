/*
 * Models the rows of a map filter list as a sealed hierarchy in which each subclass writes its own
 * Parcelable serialization by hand. Each writeToParcel writes its fields in a fixed order, and the
 * matching CREATOR must read them back in exactly that order. Every row finishes with its itemType
 * enum name, which valueOf turns back into the enum. The filter subclasses write their item count
 * before the items, and they call the nested Item CREATOR directly, so the item order and count
 * must match on both sides. Item selection lives in mutable isSelected flags, which are kept
 * across the round trip.
 */
package club.melrero.features.map.filter.adapter

import android.os.Parcel
import android.os.Parcelable
import club.melrero.base.Text

sealed class MapFilterItem : Parcelable {

    /**
     * Each subclass defaults this to its own constant but accepts any value, and it is always the
     * last field written.
     */
    abstract val itemType: MapFilterItemType

    data class Space(
            val heightInDp: Int,
            override val itemType: MapFilterItemType = MapFilterItemType.SPACE
    ) : MapFilterItem() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(heightInDp)
            parcel.writeString(itemType.name)
        }

        companion object CREATOR : Parcelable.Creator<Space> {
            /**
             * Reads in write order, the Int height and then the enum name; valueOf throws if the
             * name matches no constant, and the !! throws on a null string.
             */
            override fun createFromParcel(parcel: Parcel) =
                    Space(parcel.readInt(), MapFilterItemType.valueOf(parcel.readString()!!))

            override fun newArray(size: Int) = arrayOfNulls<Space>(size)
        }
    }

    data class Title(
            val title: Text,
            override val itemType: MapFilterItemType = MapFilterItemType.TITLE
    ) : MapFilterItem() {
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(title, flags)
            parcel.writeString(itemType.name)
        }

        companion object CREATOR : Parcelable.Creator<Title> {
            /**
             * readParcelable uses Title's class loader to find the Text class, and the !! means a
             * null title cannot be restored.
             */
            override fun createFromParcel(parcel: Parcel) =
                    Title(parcel.readParcelable(Title::class.java.classLoader)!!, MapFilterItemType.valueOf(parcel.readString()!!))


            override fun newArray(size: Int) = arrayOfNulls<Title>(size)
        }
    }

    data class CheckableFilter(
            val type: String,
            val items: List<Item>,
            override val itemType: MapFilterItemType = MapFilterItemType.FILTER_CHECKABLE
    ) : MapFilterItem() {
        data class Item(
                val id: String,
                val title: Text,
                var isSelected: Boolean = false
        ) : Parcelable {
            override fun describeContents() = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeParcelable(title, flags)
                // Selection is stored as 1 or 0, and the reader treats any nonzero Int as true;
                // isSelected is a var, so rows can be toggled in place.
                parcel.writeInt(if (isSelected) 1 else 0)
            }

            companion object CREATOR : Parcelable.Creator<Item> {
                override fun createFromParcel(parcel: Parcel) = Item(
                        parcel.readString()!!,
                        parcel.readParcelable(Item::class.java.classLoader)!!,
                        parcel.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<Item>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeInt(items.size)
            // Items are written through their own writeToParcel, not writeParcelable, so no class
            // name comes before each one. For two items the stream holds the type, 2, the first
            // item's fields, the second item's fields and then the enum name.
            items.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeString(itemType.name)
        }

        companion object CREATOR : Parcelable.Creator<CheckableFilter> {
            /**
             * repeat reads exactly the stored count of items, and zero gives an empty list; a
             * wrong count would misalign every later read, including the final enum name.
             */
            override fun createFromParcel(parcel: Parcel) = CheckableFilter(
                    parcel.readString()!!,
                    mutableListOf<Item>().also { list ->
                        repeat(parcel.readInt()) {
                            list.add(Item.createFromParcel(parcel))
                        }
                    },
                    MapFilterItemType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<CheckableFilter>(size)
        }
    }

    data class CheckableImageFilter(
            val type: String,
            val items: List<Item>,
            override val itemType: MapFilterItemType = MapFilterItemType.FILTER_CHECKABLE_IMAGE
    ) : MapFilterItem() {
        data class Item(
                val id: String,
                val title: Text,
                val image: String,
                var isSelected: Boolean = false
        ) : Parcelable {
            override fun describeContents() = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeParcelable(title, flags)
                // Image is written between the title and the selection flag, so the CREATOR must
                // read it as the third field.
                parcel.writeString(image)
                parcel.writeInt(if (isSelected) 1 else 0)
            }

            companion object CREATOR : Parcelable.Creator<Item> {
                override fun createFromParcel(parcel: Parcel) = Item(
                        parcel.readString()!!,
                        parcel.readParcelable(Item::class.java.classLoader)!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<Item>(size)
            }

        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeString(itemType.name)
        }

        companion object CREATOR : Parcelable.Creator<CheckableImageFilter> {
            /**
             * Reads the same layout as CheckableFilter, using the image-bearing Item reader for
             * each entry.
             */
            override fun createFromParcel(parcel: Parcel) = CheckableImageFilter(
                    parcel.readString()!!,
                    mutableListOf<Item>().also { list ->
                        repeat(parcel.readInt()) {
                            list.add(Item.createFromParcel(parcel))
                        }
                    },
                    MapFilterItemType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<CheckableImageFilter>(size)
        }
    }
}
