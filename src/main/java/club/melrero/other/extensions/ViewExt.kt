/*
 * Extension helpers for Android views and activities that switch visibility, change one margin or
 * padding side while keeping the others, resize, find a view's center, start animation resources,
 * make the status bar transparent and draw a view into a bitmap. The margin and size helpers read
 * the current layout params, change them and assign them back so the view picks up the change.
 * Each helper acts at once on the view it is called on and keeps no state between calls.
 */
package club.melrero.other.extensions

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils

/**
 * GONE takes the view out of layout, while setVisible below uses INVISIBLE, which keeps its space.
 */
fun View.setGone(isVisible: Boolean){
    visibility = if(isVisible) View.VISIBLE else View.GONE
}

fun View.setVisible(isVisible: Boolean) {
    visibility = if(isVisible) View.VISIBLE else View.INVISIBLE
}
/**
 * Null and false both give INVISIBLE; only true gives VISIBLE.
 */
fun Boolean?.getVisibility(): Int = if(this == true){
    View.VISIBLE
}else{
    View.INVISIBLE
}

/**
 * The translucent flag must be cleared and system bar backgrounds must be allowed before the
 * transparent statusBarColor takes effect.
 */
fun Activity.makeStatusBarTransparent() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    // This assignment replaces any system UI flags set earlier; LAYOUT_FULLSCREEN lets content
    // extend beneath the status bar.
    window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )

    window.statusBarColor = Color.TRANSPARENT
}

fun View.setMarginStart(marginStart: Int) {
    // The cast fails if the view has no layout params or its params have no margins, so the parent
    // must supply MarginLayoutParams; assigning them back requests a new layout.
    with(this.layoutParams as ViewGroup.MarginLayoutParams) {
        setMargins(marginStart, topMargin, rightMargin, bottomMargin)
        this@setMarginStart.layoutParams = this
    }
}

fun View.setMarginTop(marginTop: Int) {
    with(this.layoutParams as ViewGroup.MarginLayoutParams) {
        setMargins(leftMargin, marginTop, rightMargin, bottomMargin)
        this@setMarginTop.layoutParams = this
    }
}

fun View.setMarginEnd(marginEnd: Int) {
    with(this.layoutParams as ViewGroup.MarginLayoutParams) {
        setMargins(leftMargin, topMargin, marginEnd, bottomMargin)
        this@setMarginEnd.layoutParams = this
    }
}

fun View.setMarginBot(marginBot: Int) {
    with(this.layoutParams as ViewGroup.MarginLayoutParams) {
        setMargins(leftMargin, topMargin, rightMargin, marginBot)
        this@setMarginBot.layoutParams = this
    }
}

fun View.setMargins(marginStart: Int, marginTop: Int, marginEnd: Int, marginBot: Int) {
    with(this.layoutParams as ViewGroup.MarginLayoutParams) {
        setMargins(marginStart, marginTop, marginEnd, marginBot)
        this@setMargins.layoutParams = this
    }
}

/**
 * Only the named side changes; the other three are read back from the view's current padding.
 */
fun View.setPaddingStart(paddingStart: Int){
    setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
}

fun View.setPaddingTop(paddingTop: Int){
    setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
}

fun View.setPaddingEnd(paddingEnd: Int){
    setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
}

fun View.setPaddingBottom(paddingBottom: Int){
    setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
}

/**
 * The loaded Animation is returned so callers can attach listeners or cancel it.
 */
fun View.startAnim(animRes: Int): Animation {
    val animation = AnimationUtils.loadAnimation(context, animRes)
    startAnimation(animation)
    return animation
}

fun View.setHeight(newHeight: Int) {
    // Layout params must already exist; the value may be a pixel size or a constant such as
    // MATCH_PARENT.
    val layoutParams = this.layoutParams
    layoutParams.height = newHeight
    this.layoutParams = layoutParams
}

fun View.setWidth(newWidth: Int) {
    val layoutParams = this.layoutParams
    layoutParams.width = newWidth
    this.layoutParams = layoutParams
}

/**
 * Width and height are halved with integer division before being added to the float position, e.g.
 * x = 10f and width 25 gives 22.0.
 */
fun View.getCenter() = Pair(this.x + (this.width / 2), this.y + (this.height / 2))

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleOrGone(isVisible: Boolean) {
    if (isVisible) visible() else gone()
}

fun View.visibleOrInvisible(isVisible: Boolean) {
    if (isVisible) visible() else invisible()
}

fun View.invisibleOrGone(isInvisible: Boolean) {
    if (isInvisible) invisible() else gone()
}

fun View.toBitmap(): Bitmap {
    // UNSPECIFIED specs let the view take its natural size regardless of its parent; a measured
    // width or height of zero makes createBitmap throw.
    this.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    // The original bounds are saved so the view goes back to its on-screen position after drawing.
    val oldLeft = left
    val oldTop = top
    val oldRight = right
    val oldBottom = bottom
    this.layout(0, 0, this.measuredWidth, this.measuredHeight)
    val bitmap = Bitmap.createBitmap(this.measuredWidth, this.measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    this.layout(left, top, right, bottom)
    this.draw(canvas)
    this.layout(oldLeft, oldTop, oldRight, oldBottom)
    return bitmap
}
