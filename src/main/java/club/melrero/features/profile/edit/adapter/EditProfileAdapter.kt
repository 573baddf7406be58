/*
 * Renders the profile edit list. Each EditProfileEntity row reports its own view type through
 * getItemType, and the adapter base hands that row to the provider registered for the type. Text
 * edits and button taps go back to the caller through the two constructor callbacks.
 */
package club.melrero.features.profile.edit.adapter

import club.melrero.R
import club.melrero.features.profile.edit.adapter.provider.BlockAddProvider
import club.melrero.features.profile.edit.adapter.provider.DateProvider
import club.melrero.features.profile.edit.adapter.provider.InputTextProvider
import club.melrero.features.profile.edit.adapter.provider.PhotoProvider
import club.melrero.features.profile.edit.adapter.provider.SpaceProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider

class EditProfileAdapter(
    onInputTextChangeListener: (EditProfileEntity.InputText, String) -> Unit,
    onInputTextButtonClickListener: (EditProfileEntity) -> Unit
) : BaseProviderMultiAdapter<EditProfileEntity>() {

    /**
     * Each provider handles one view type. Both click callbacks come from the caller, and the date
     * rows and the add block reuse the button callback.
     */
    init {
        addItemProvider(PhotoProvider())
        addItemProvider(InputTextProvider(onInputTextChangeListener, onInputTextButtonClickListener))
        addItemProvider(SpaceProvider())
        addItemProvider(DateProvider(onInputTextButtonClickListener))
        addItemProvider(BlockAddProvider(onInputTextButtonClickListener))

        // Taps on these views reach whatever child click listener is set on the adapter, not the
        // constructor callbacks.
        addChildClickViewIds(
            R.id.btn_add_photo,
            R.id.btn_delete,
            R.id.photo
        )
    }

    /**
     * The type comes from the entity itself, so a new EditProfileEntity subtype needs a provider
     * for that type added in init.
     */
    override fun getItemType(data: List<EditProfileEntity>, position: Int): Int {
        return data[position].getViewType()
    }

}
