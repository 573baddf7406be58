/*
 * Builds PowerMenu popups with OptionMenuAdapter rows and one shared look: a top-right show-up
 * animation, the themed corner radius, material style, 8dp padding and a 240dp default width.
 * create() builds the popup and ties it to a fragment's lifecycle. builder() returns the unbuilt
 * builder for callers who need more settings.
 */
package club.melrero.other.view.menu.option

import android.content.Context
import androidx.fragment.app.Fragment
import club.melrero.R
import club.melrero.other.extensions.dp
import com.skydoves.powermenu.CustomPowerMenu
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.PowerMenuItem

class OptionMenuHelper {
    companion object {
        fun create(
            fragment: Fragment,
            list: List<PowerMenuItem>,
            width: Int? = null
        ): CustomPowerMenu<PowerMenuItem, OptionMenuAdapter> {
            // Passing the fragment as lifecycle owner ties the popup to that fragment's lifecycle.
            return builder(fragment.requireContext(), list, width)
                .setLifecycleOwner(fragment)
                .build()
        }

        fun builder(
            context: Context,
            list: List<PowerMenuItem>,
            width: Int? = null
        ): CustomPowerMenu.Builder<PowerMenuItem, OptionMenuAdapter> {
            return CustomPowerMenu.Builder(context, OptionMenuAdapter())
                .addItemList(list)
                .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
                .setMenuRadius(context.resources.getDimension(R.dimen.default_corner_radius))
                .setDismissIfShowAgain(true)
                .setIsMaterial(true)
                .setWidth(240.dp)
                .setPadding(8.dp)
                .also {
                    // A given width replaces the 240dp default set above, in the same units that
                    // 240.dp produces.
                    if (width != null) {
                        it.setWidth(width)
                    }
                }
        }
    }
}
