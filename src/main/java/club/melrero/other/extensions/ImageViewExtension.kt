/*
 * Tinting and corner shaping for image views and view backgrounds. Colour arguments are either
 * resolved colour ints or colour resource ids, which are resolved through ContextCompat.
 */
package club.melrero.other.extensions

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat
import club.melrero.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * A null colour clears the image tint list so the drawable shows its own colours.
 */
fun ImageView.setTint(@ColorInt color: Int?) {
    if (color == null)
        ImageViewCompat.setImageTintList(this, null)
    else
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

fun ImageView.setTintRes(@ColorRes color: Int?) {
    if (color == null)
        ImageViewCompat.setImageTintList(this, null)
    else
        ImageViewCompat.setImageTintList(
            this,
            ColorStateList.valueOf(ContextCompat.getColor(context, color))
        )
}

/**
 * mutate() keeps the tint from spreading to other views that share the same drawable state; a null
 * colour leaves the background untouched.
 */
fun View.setBackgroundTintRes(@ColorRes color: Int?) {
    if (color != null)
        DrawableCompat.setTint(background.mutate(), ContextCompat.getColor(context, color))
}

fun View.setBackgroundTint(@ColorInt color: Int?) {
    if (color != null)
        DrawableCompat.setTint(background.mutate(), color)
}

/**
 * The radius is read in pixels from R.dimen.corner_radius_page. Passing false rounds only the two
 * top corners and leaves the bottom square.
 */
fun ShapeableImageView.createCorners(isAllCorners: Boolean = true) {
    val radius = context.resources.getDimensionPixelSize(R.dimen.corner_radius_page)
    setShapeAppearanceModel(
        if (isAllCorners)
            ShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, radius.toFloat())
                .build()
        else
            ShapeAppearanceModel()
                .toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, radius.toFloat())
                .setTopRightCorner(CornerFamily.ROUNDED, radius.toFloat())
                .build()
    )
}
