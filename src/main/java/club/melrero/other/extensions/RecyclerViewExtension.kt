/*
 * Attaches item decorations to a RecyclerView. setDivider puts a drawable into a new or supplied
 * DividerItemDecoration and adds it only when the drawable resolves. addHorizontalSpaceDivider
 * adds spacing taken from a dimen resource.
 */
package club.melrero.other.extensions

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import club.melrero.other.HorizontalSpaceItemDecoration

fun RecyclerView.setDivider(@DrawableRes drawableRes: Int, orientation: Int = RecyclerView.VERTICAL) {
    val divider = DividerItemDecoration(context, orientation)
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    drawable?.let {
        divider.setDrawable(drawable)
        addItemDecoration(divider)
    }
}

fun RecyclerView.setDivider(@DrawableRes drawableRes: Int, divider: DividerItemDecoration) {
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    drawable?.let {
        divider.setDrawable(drawable)
        addItemDecoration(divider)
    }
}

fun RecyclerView.addHorizontalSpaceDivider(@DimenRes spaceResId: Int) {
    // It adds the decoration only when none is attached. Repeated calls therefore never stack
    // spacing, but any other decoration already present also blocks it.
    if (itemDecorationCount == 0) {
        addItemDecoration(HorizontalSpaceItemDecoration(resources.getDimension(spaceResId).toInt()))
    }
}
