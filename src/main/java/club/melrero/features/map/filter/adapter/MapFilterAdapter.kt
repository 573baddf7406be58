/*
 * RecyclerView adapter that shows MapFilterItem rows through four item providers, two of which
 * receive the check callback with a type, an id and the new checked state. getItemType maps each
 * row to its itemType enum ordinal, which the base adapter uses to pick the provider registered
 * for that type.
 */
package club.melrero.features.map.filter.adapter

import club.melrero.features.map.filter.adapter.provider.MapFilterSpaceProvider
import club.melrero.features.map.filter.adapter.provider.MapFilterTitleProvider
import club.melrero.features.map.filter.adapter.provider.checkable.MapFilterCheckableProvider
import club.melrero.features.map.filter.adapter.provider.image_checkable.MapFilterCheckableImageProvider

import com.chad.library.adapter.base.BaseProviderMultiAdapter

class MapFilterAdapter(
    itemCheckChanged: (type: String, id: String, isChecked: Boolean) -> Unit
) : BaseProviderMultiAdapter<MapFilterItem>() {
    init {
        addItemProvider(MapFilterCheckableProvider(itemCheckChanged))
        addItemProvider(MapFilterTitleProvider())
        addItemProvider(MapFilterSpaceProvider())
        addItemProvider(MapFilterCheckableImageProvider(itemCheckChanged))
    }

    override fun getItemType(data: List<MapFilterItem>, position: Int): Int {
        return data[position].itemType.ordinal
    }
}
