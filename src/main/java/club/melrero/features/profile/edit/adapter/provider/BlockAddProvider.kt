/*
 * Registered for TYPE_ADD_BLOCK, the provider fills the block's title and button text from values
 * built with the adapter's context. It also wires the button to the listener the adapter passes
 * in.
 */
package club.melrero.features.profile.edit.adapter.provider

import android.view.View
import club.melrero.R
import club.melrero.features.profile.edit.adapter.EditProfileEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Renders the add-contact block; its button reports the whole BlockAdd item to the listener.
 */
internal class BlockAddProvider(
    private val onInputTextButtonClickListener: (EditProfileEntity) -> Unit
) : BaseItemProvider<EditProfileEntity>() {

    override val itemViewType = EditProfileEntity.TYPE_ADD_BLOCK
    override val layoutId = R.layout.list_item_edit_profile_add_block

    override fun convert(helper: BaseViewHolder, item: EditProfileEntity) {
        // Any other item is skipped, leaving the view as it was last bound.
        val block = item as? EditProfileEntity.BlockAdd ?: return

        helper.setText(R.id.title, block.title.buildCharSequence(context))
        helper.setText(R.id.btn_action, block.buttonText.buildCharSequence(context))
        // Each bind replaces the previous listener, so a recycled view always reports the block it
        // currently shows.
        helper.getView<View>(R.id.btn_action).setOnClickListener {
            onInputTextButtonClickListener(block)
        }
    }
}
