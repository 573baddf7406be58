/*
 * Map filter data, made Parcelable by hand: the filter rows plus a map from a string key to a list
 * of selected strings. writeToParcel writes the row count and each row, then the map size and each
 * key followed by its list, and createFromParcel must read back in exactly that order.
 */
package club.melrero.features.map.filter.adapter

import android.os.Parcel
import android.os.Parcelable

data class MapFilter(
    val data: List<MapFilterItem>,
    var selected: HashMap<String, ArrayList<String>> = HashMap()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(data.size)
        for (item in data) {
            out.writeParcelable(item, flags)
        }
        // For selected = {"a": ["1", "2"]} this writes 1, then "a", then the list ["1", "2"].
        out.writeInt(selected.size)
        for ((key, value) in selected) {
            out.writeString(key)
            out.writeStringList(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<MapFilter> {
        override fun createFromParcel(parcel: Parcel): MapFilter {
            val size = parcel.readInt()
            val data = ArrayList<MapFilterItem>(size)
            for (i in 0 until size) {
                // A null row, key or list read back throws through !!, so each written value must
                // be non-null.
                data.add(parcel.readParcelable(MapFilter::class.java.classLoader)!!)
            }
            val mapSize = parcel.readInt()
            val selected = HashMap<String, ArrayList<String>>(mapSize)
            for (i in 0 until mapSize) {
                selected[parcel.readString()!!] = parcel.createStringArrayList()!!
            }
            return MapFilter(data, selected)
        }

        override fun newArray(size: Int): Array<MapFilter?> = arrayOfNulls(size)
    }
}
