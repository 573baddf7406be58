/*
 * Binds a title and value pair for TYPE_PARAMS items, with a background resource chosen per item
 * for the whole row.
 */
package club.melrero.features.profile.info.adapter.provider

import club.melrero.R
import club.melrero.features.profile.info.adapter.ProfileEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ParamsProvider : BaseItemProvider<ProfileEntity>() {

    override val itemViewType = ProfileEntity.TYPE_PARAMS
    override val layoutId = R.layout.list_item_profile_params

    override fun convert(helper: BaseViewHolder, item: ProfileEntity) {
        val data = (item as? ProfileEntity.Params) ?: return

        // Set on every bind because the background is per item, and a recycled row would otherwise
        // keep the previous item's background.
        helper.itemView.setBackgroundResource(data.backgroundBlock)

        helper.setText(
            R.id.title,
            data.title.buildCharSequence(context)
        )

        helper.setText(
            R.id.value,
            data.value.buildCharSequence(context)
        )
    }
}
