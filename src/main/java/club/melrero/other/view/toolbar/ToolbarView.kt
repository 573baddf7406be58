/*
 * A ConstraintLayout-based bar with a left button, a title and a right button, inflated from
 * ViewToolbarBinding. Every constructor calls initialize, which reads the XML attributes into the
 * private fields and then pushes them through the public setters, so later setter calls override
 * the XML values. The fields cache what the view needs when it redraws: icon colors go to setTint
 * whenever an icon changes, and updateUiTitle recombines the title text and counter whenever
 * either one is set.
 */
package club.melrero.other.view.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import club.melrero.R
import club.melrero.base.Text
import club.melrero.databinding.ViewToolbarBinding
import club.melrero.other.extensions.addIcon
import club.melrero.other.extensions.setTint
import club.melrero.other.extensions.toDrawableCounter

@Suppress("MemberVisibilityCanBePrivate")
class ToolbarView : ConstraintLayout {

    /**
     * Set by initialize, which every constructor calls, so the setters can rely on it.
     */
    private lateinit var binding: ViewToolbarBinding

    private var titleText: String? = null

    private var leftButtonIcon: Drawable? = null
    private var rightButtonIcon: Drawable? = null
    private var hasLeftButton: Boolean = true
    private var hasRightButton: Boolean = true

    /**
     * Read once from XML in initialize and passed to setTint or setTextColor on every later
     * update.
     */
    private var rightIconColor: Int? = null
    private var titleColor: Int? = null
    private var leftIconColor: Int? = null

    /**
     * Badge number drawn after the title; zero or less shows no badge.
     */
    private var titleCounter: Int = 0

    constructor(context: Context) : super(context) {
        initialize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(context, attrs)
    }

    fun setLeftButtonClickListener(listener: () -> Unit) {
        binding.backButton.setOnClickListener { listener() }
    }

    fun setLeftButtonIcon(icon: Drawable) {
        leftButtonIcon = icon
        binding.backButton.setImageDrawable(icon)
        // The cached left color is applied after the new drawable is set.
        binding.backButton.setTint(leftIconColor)
    }

    fun setLeftButtonIconRes(@DrawableRes iconResId: Int) {
        // A null drawable is skipped here, so this method cannot clear the left icon, unlike
        // setRightButtonIconRes.
        ContextCompat.getDrawable(context, iconResId)?.let { setLeftButtonIcon(it) }
    }

    fun setLeftButtonVisibility(isVisible: Boolean) {
        hasLeftButton = isVisible
        // INVISIBLE rather than GONE keeps the button's layout space.
        binding.backButton.visibility =
            if (isVisible) View.VISIBLE
            else View.INVISIBLE
    }

    fun setRightButtonClickListener(listener: () -> Unit) {
        binding.optionMenuButton.setOnClickListener { listener() }
    }

    fun setRightButtonIcon(icon: Drawable?) {
        rightButtonIcon = icon
        binding.optionMenuButton.setImageDrawable(icon)
        binding.optionMenuButton.setTint(rightIconColor)
    }

    /**
     * A null id clears the icon: setRightButtonIconRes(null) reaches setRightButtonIcon(null),
     * which sets no drawable.
     */
    fun setRightButtonIconRes(@DrawableRes iconResId: Int?) {
        iconResId?.run {
            setRightButtonIcon(ContextCompat.getDrawable(context, iconResId))
        } ?: run {
            setRightButtonIcon(null)
        }
    }

    fun setRightButtonVisibility(isVisible: Boolean) {
        hasRightButton = isVisible
        binding.optionMenuButton.visibility =
            if (isVisible) View.VISIBLE
            else View.INVISIBLE
    }

    fun setTitle(title: String?) {
        titleText = title
        updateUiTitle()
    }

    fun setTitle(title: Text?) {
        // A null Text gives a null title, which clears it.
        setTitle(title?.buildCharSequence(context)?.toString())
    }

    fun setTitleEnable(isEnable: Boolean = true) {
        binding.title.isEnabled = isEnable
    }

    fun setTitleCountBadge(count: Int) {
        titleCounter = count
        updateUiTitle()
    }

    /**
     * Rebuilds the title from titleText and titleCounter. Example: with a count of 3, the counter
     * drawable is passed to addIcon and the result is shown. With a count of 0, the plain text is
     * shown. A null title becomes an empty string first.
     */
    private fun updateUiTitle() {
        SpannableString((titleText ?: "")).run {
            val textTitle = if (titleCounter > 0) {
                SpannableString(addIcon(titleCounter.toDrawableCounter(context)))
            } else {
                this
            }
            binding.title.text = textTitle
            // Visibility depends on the text alone, so a badge on a blank title stays hidden.
            binding.title.visibility =
                if (titleText.isNullOrBlank()) View.INVISIBLE
                else View.VISIBLE
        }
        titleColor?.let { binding.title.setTextColor(it) }
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        // Passing true attaches the inflated layout as this view's children.
        binding = ViewToolbarBinding.inflate(LayoutInflater.from(context), this, true)

        // indices within R.styleable.ActionBarView
        context.obtainStyledAttributes(attrs, R.styleable.ActionBarView, 0, 0).apply {
            titleText = getString(7)
            // Both buttons default to hidden when the attribute is absent, although the fields
            // start as true.
            hasLeftButton = getBoolean(0, false)
            // A missing attribute falls back to a bundled drawable.
            leftButtonIcon = (getDrawable(2)
                ?: ContextCompat.getDrawable(context, R.drawable.ic_back))
            hasRightButton = getBoolean(1, false)
            rightButtonIcon = getDrawable(4)
                ?: ContextCompat.getDrawable(context, R.drawable.ic_support)
            rightIconColor = getColor(
                5,
                resources.getColor(R.color.white)
            )
            leftIconColor = getColor(
                3,
                resources.getColor(R.color.main)
            )
            titleColor = getColor(
                6,
                resources.getColor(R.color.main)
            )
            // Recycle only after every read, because the array is unusable afterwards.
            recycle()
        }

        // The cached values go through the setters only after binding exists and the colors are
        // known, so the icons get the XML tint.
        setLeftButtonVisibility(hasLeftButton)
        setRightButtonVisibility(hasRightButton)
        setTitle(titleText)
        // The guards are needed because the fallback lookups may still yield null.
        leftButtonIcon?.run { setLeftButtonIcon(this) }
        rightButtonIcon?.run { setRightButtonIcon(this) }
    }
}
