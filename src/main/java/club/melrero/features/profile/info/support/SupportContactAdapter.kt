/*
 * Lists support contacts with a single row layout. Each row shows the contact's title and an icon
 * picked from its messenger type.
 */
package club.melrero.features.profile.info.support

import club.melrero.R
import club.melrero.domain.model.dto.support.Support
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The row layout is passed to the constructor, so every item uses list_item_support_contact.
 */
class SupportContactAdapter : BaseQuickAdapter<Support, BaseViewHolder>(R.layout.list_item_support_contact) {

    override fun convert(holder: BaseViewHolder, item: Support) {
        holder.setText(R.id.title, item.title)

        // Each messenger type maps to its own brand drawable, and OTHER gets the generic chat
        // icon.
        when (item.type) {
            Support.Type.VIBER -> holder.setImageResource(R.id.icon, R.drawable.ic_viber)
            Support.Type.TELEGRAM -> holder.setImageResource(R.id.icon, R.drawable.ic_telegram)
            Support.Type.FACEBOOK_MESSENGER -> holder.setImageResource(R.id.icon, R.drawable.ic_facebook_messenger)
            Support.Type.WHATSAPP -> holder.setImageResource(R.id.icon, R.drawable.ic_whatsapp)
            Support.Type.INSTAGRAM -> holder.setImageResource(R.id.icon, R.drawable.ic_instagram)
            Support.Type.OTHER -> holder.setImageResource(R.id.icon, R.drawable.ic_chat)
        }

    }
}
