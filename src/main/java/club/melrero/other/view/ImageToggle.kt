/*
 * Shows a logo and a title inside a bordered container and acts as a Checkable toggle. A click on
 * the inner container flips the checked state, swaps the background between the checked and
 * unchecked drawables, and then notifies checkedChangeListener. Calling setChecked directly
 * changes only the look and does not notify the listener.
 */
package club.melrero.other.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout

import club.melrero.R
import club.melrero.databinding.ViewImageToggleBinding
import club.melrero.other.image.ImageLoader

class ImageToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    LinearLayout(context, attrs, defStyleAttr), Checkable {

    private var isChecked: Boolean = false
    private lateinit var binding: ViewImageToggleBinding
    var checkedChangeListener: ((isChecked: Boolean) -> Unit) = {}

    init {
        initialize(context, attrs)
    }

    fun setImage(url: String) {
        // This overload checks the view tag, so setting the same URL again does not reload the
        // logo.
        ImageLoader.load(binding.ivLogo, url)
    }

    fun setText(text: String) {
        binding.tvTitle.setText(text)
    }

    override fun setChecked(checked: Boolean) {
        isChecked = checked

        if (checked) {
            binding.root.setBackgroundResource(R.drawable.bg_toggle_img_btn_checked)
        } else {
            binding.root.setBackgroundResource(R.drawable.bg_toggle_img_btn_unchecked)
        }
        refreshDrawableState()
    }

    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun toggle() {
        setChecked(!isChecked)
        // The listener receives the new state after the background has already changed.
        checkedChangeListener.invoke(isChecked)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        binding = ViewImageToggleBinding.inflate(inflater, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ActionBarView, 0, 0)
        // The title starts hidden, and nothing in this class makes it visible again, so setText
        // changes its text but does not show it.
        binding.tvTitle.visibility = View.GONE
        typedArray.recycle()

        // Only the inner container takes clicks; a click on the outer layout's own padding does
        // not toggle.
        binding.llContainer.setOnClickListener {
            toggle()
        }
    }
}
