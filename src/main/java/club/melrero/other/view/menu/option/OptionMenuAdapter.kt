/*
 * Renders each PowerMenuItem as a popup row with an icon and a title. A row layout is inflated
 * only when no recycled view is passed in. The view is filled before it goes to the base adapter.
 */
package club.melrero.other.view.menu.option

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import club.melrero.R
import com.skydoves.powermenu.MenuBaseAdapter
import com.skydoves.powermenu.PowerMenuItem

class OptionMenuAdapter : MenuBaseAdapter<PowerMenuItem>() {
    override fun getView(index: Int, convertView: View?, viewGroup: ViewGroup?): View {
        var v: View? = convertView
        // A parent view is required, because its context supplies the inflater.
        val context = viewGroup?.context!!
        if (v == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            v = inflater.inflate(R.layout.view_option_menu_item, viewGroup, false)
        }

        val item = getItem(index) as PowerMenuItem

        v?.apply {
            findViewById<ImageView>(R.id.icon)?.setImageDrawable(item.icon)
            findViewById<TextView>(R.id.title)?.text = item.title.toString()
        }

        // The filled view is passed to the base implementation, and that call's result is what
        // gets returned.
        return super.getView(index, v, viewGroup)
    }
}
