/*
 * Binds a profile list row with a service logo, a connect button and an optional message. The
 * multi-type adapter sends TYPE_CONNECT_SERVICE items here, and they are drawn with
 * list_item_profile_connect_service.
 */
package club.melrero.features.profile.info.adapter.provider

import club.melrero.R
import club.melrero.features.profile.info.adapter.ProfileEntity
import club.melrero.other.extensions.setBackgroundTint
import club.melrero.other.image.ImageLoader
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton

class ConnectServiceProvider : BaseItemProvider<ProfileEntity>() {

    companion object {
        val BUTTON_CONNECT_SERVICE = R.id.btn_connect
    }

    init {
        // Registers the button for the adapter's child click callback, where a handler can match
        // the clicked view id against BUTTON_CONNECT_SERVICE.
        addChildClickViewIds(BUTTON_CONNECT_SERVICE)
    }

    override val layoutId = R.layout.list_item_profile_connect_service
    override val itemViewType: Int
        get() = ProfileEntity.TYPE_CONNECT_SERVICE

    override fun convert(helper: BaseViewHolder, item: ProfileEntity) {
        // An item of any other subtype returns here without binding.
        val data = (item as? ProfileEntity.ConnectService) ?: return

        data.statusText.applyTo(helper.getView(BUTTON_CONNECT_SERVICE))
        ImageLoader.load(data.logoUrl ?: "", helper.getView(R.id.icon))
        helper.itemView.setBackgroundTint(data.backgroundColor)

        helper.getView<MaterialButton>(BUTTON_CONNECT_SERVICE).apply {
            data.statusText.applyTo(this)
            setIconResource(data.statusIcon)
        }


        helper.setText(
            R.id.tv_message,
            data.message?.buildCharSequence(context)
        )

        // A null message hides the text view, so a recycled row does not keep an earlier item's
        // message visible.
        helper.setGone(R.id.tv_message, data.message == null)

    }
}
