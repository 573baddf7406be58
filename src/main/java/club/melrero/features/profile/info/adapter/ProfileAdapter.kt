/*
 * Shows a list of ProfileEntity rows through a multi-provider adapter. Each row type has its own
 * registered provider for layout and binding, and each row's viewType selects the provider whose
 * item type matches. The init block registers one provider per row kind and marks which child
 * views report clicks.
 */
package club.melrero.features.profile.info.adapter

import club.melrero.features.profile.info.adapter.provider.ConnectServiceProvider
import club.melrero.features.profile.info.adapter.provider.MenuItemProvider
import club.melrero.features.profile.info.adapter.provider.MenuItemTextProvider
import club.melrero.features.profile.info.adapter.provider.ParamsProvider
import club.melrero.features.profile.info.adapter.provider.PhotoProvider
import club.melrero.features.profile.info.adapter.provider.SpaceProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class ProfileAdapter : BaseProviderMultiAdapter<ProfileEntity>() {

    init {
        addItemProvider(PhotoProvider())
        addItemProvider(ConnectServiceProvider())
        addItemProvider(SpaceProvider())
        addItemProvider(ParamsProvider())
        addItemProvider(MenuItemProvider())
        addItemProvider(MenuItemTextProvider())

        // Only these two child view ids are passed to the adapter's item-child click listener, so
        // any new clickable child view must also be added here.
        addChildClickViewIds(
            ConnectServiceProvider.BUTTON_CONNECT_SERVICE,
            PhotoProvider.BUTTON_EDIT,
        )
    }

    /**
     * The type comes straight from the entity's own constant; for example, a ProfileEntity.Space
     * row yields 6.
     */
    override fun getItemType(data: List<ProfileEntity>, position: Int): Int {
        return data[position].viewType
    }
}
