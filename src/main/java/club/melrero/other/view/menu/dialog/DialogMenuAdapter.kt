/*
 * Binds each Action to a row of the bottom-sheet menu list, working on its own mutable copy of the
 * given list.
 */
package club.melrero.other.view.menu.dialog

import club.melrero.R
import club.melrero.other.view.toolbar.Action
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DialogMenuAdapter(
    data: List<Action> = ArrayList()
) : BaseQuickAdapter<Action, BaseViewHolder>(R.layout.view_dialog_menu_list_item, data.toMutableList()) {
    override fun convert(helper: BaseViewHolder, item: Action) {
        helper.setText(R.id.title, item.title?.buildCharSequence(context))
        // An Action without an icon falls back to the edit drawable, so every row shows an image.
        helper.setImageResource(R.id.icon, item.iconResId ?: R.drawable.ic_edit)
    }
}
