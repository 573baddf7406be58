/*
 * Sizes category grid items so that each item's height matches one column's share of the screen
 * width.
 */
package club.melrero.features.services.categories.adapter

import android.view.View
import club.melrero.R
import club.melrero.features.services.categories.CATEGORY_COLUMN
import club.melrero.other.extensions.screenWidth
import club.melrero.other.extensions.setHeight

object CategoriesAdapterHelper {

    fun setItemParams(view: View) {

        val context = view.context
        // Margins on both sides and one divider are subtracted before dividing, and each float
        // dimension is truncated first. With a 1080 px screen, 48 px margins, a 24 px divider and
        // two columns, the result is (1080 - 96 - 24) / 2 = 480.
        val itemWidth = (screenWidth()
                - context.resources.getDimension(R.dimen.default_margin_horizontal).toInt() * 2
                - context.resources.getDimension(R.dimen.categories_button_divider).toInt()) / CATEGORY_COLUMN

        // Only the height is set, to the column width, so row height follows the screen width.
        view.setHeight(itemWidth)
    }
}
