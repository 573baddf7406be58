// Stand-in for AppIntro (com.github.AppIntro:AppIntro), which no package registry serves. Only
// what the app calls: an activity that shows the added slide fragments in the AppIntroViewPager
// of the subclass's layout, with skip/done/next/back buttons and a dot indicator.
package com.github.appintro

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.github.appintro.internal.AppIntroViewPager

/**
 * The layout of [getLayoutId] must hold an [AppIntroViewPager]. Views with the ids "skip", "done",
 * "next", "back" and a ViewGroup "indicator_container" are used when the layout has them.
 *
 * With buttons enabled (the default) the activity shows skip/next on every slide but the last and
 * done on the last; with buttons disabled it hides all four and leaves them to the subclass.
 */
abstract class AppIntroBase : AppCompatActivity() {

    private val slides = mutableListOf<Fragment>()
    private lateinit var pager: AppIntroViewPager
    private lateinit var pagerAdapter: SlidesAdapter
    private var indicatorDots: LinearLayout? = null

    private var buttonsEnabled = true
    @ColorInt private var selectedIndicatorColor = Color.WHITE
    @ColorInt private var unselectedIndicatorColor = 0x80FFFFFF.toInt()

    /** Number of slides added so far. */
    protected val totalSlidesNumber: Int
        get() = slides.size

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())

        pager = findPager(window.decorView)
            ?: throw IllegalStateException("The intro layout has no AppIntroViewPager")
        pagerAdapter = SlidesAdapter(supportFragmentManager)
        pager.adapter = pagerAdapter
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = dispatchPageSelected(position)
        })

        indicatorDots = (viewNamed("indicator_container") as? ViewGroup)?.let { container ->
            LinearLayout(this).also {
                container.addView(
                    it,
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                    )
                )
            }
        }

        viewNamed("skip")?.setOnClickListener { onSkipPressed(pagerAdapter.currentFragment) }
        viewNamed("done")?.setOnClickListener { onDonePressed(pagerAdapter.currentFragment) }
        viewNamed("next")?.setOnClickListener { pager.currentItem = pager.currentItem + 1 }
        viewNamed("back")?.setOnClickListener { pager.currentItem = pager.currentItem - 1 }
    }

    /** The pager does not report its first page, so it is reported once the slides are added. */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (slides.isNotEmpty()) dispatchPageSelected(pager.currentItem)
    }

    /** Appends a slide; slides show in the order they are added. */
    fun addSlide(fragment: Fragment) {
        slides.add(fragment)
        pagerAdapter.notifyDataSetChanged()
        updateIndicator(pager.currentItem)
    }

    fun setButtonsEnabled(enabled: Boolean) {
        buttonsEnabled = enabled
        if (slides.isNotEmpty()) updateButtons(pager.currentItem)
    }

    fun setIndicatorColor(@ColorInt selectedIndicatorColor: Int, @ColorInt unselectedIndicatorColor: Int) {
        this.selectedIndicatorColor = selectedIndicatorColor
        this.unselectedIndicatorColor = unselectedIndicatorColor
        updateIndicator(pager.currentItem)
    }

    fun showStatusBar(show: Boolean) {
        if (show) window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        else window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun setStatusBarColorRes(@ColorRes color: Int) {
        window.statusBarColor = ContextCompat.getColor(this, color)
    }

    fun setNavBarColorRes(@ColorRes color: Int) {
        window.navigationBarColor = ContextCompat.getColor(this, color)
    }

    /** Called when [position] becomes the shown slide, after the indicator has moved. */
    protected open fun onPageSelected(position: Int) {
        updateButtons(position)
    }

    /** The skip button was clicked on [currentFragment]. */
    protected open fun onSkipPressed(currentFragment: Fragment?) {}

    /** The done button was clicked on [currentFragment]. */
    protected open fun onDonePressed(currentFragment: Fragment?) {}

    private fun dispatchPageSelected(position: Int) {
        updateIndicator(position)
        onPageSelected(position)
    }

    private fun updateButtons(position: Int) {
        val last = position == slides.size - 1
        viewNamed("skip")?.visibility = visibleIf(buttonsEnabled && !last)
        viewNamed("next")?.visibility = visibleIf(buttonsEnabled && !last)
        viewNamed("done")?.visibility = visibleIf(buttonsEnabled && last)
        viewNamed("back")?.visibility = visibleIf(buttonsEnabled && position > 0)
    }

    private fun updateIndicator(position: Int) {
        val dots = indicatorDots ?: return
        val density = resources.displayMetrics.density
        while (dots.childCount < slides.size) {
            val size = (8 * density).toInt()
            dots.addView(View(this), LinearLayout.LayoutParams(size, size).apply {
                val margin = (4 * density).toInt()
                setMargins(margin, 0, margin, 0)
            })
        }
        for (i in 0 until dots.childCount) {
            dots.getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == position) selectedIndicatorColor else unselectedIndicatorColor)
            }
        }
    }

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    private fun viewNamed(name: String): View? =
        resources.getIdentifier(name, "id", packageName).takeIf { it != 0 }?.let { findViewById<View>(it) }

    private fun findPager(view: View): AppIntroViewPager? = when (view) {
        is AppIntroViewPager -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPager(view.getChildAt(it)) }
        else -> null
    }

    private inner class SlidesAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /** The fragment of the shown slide (after a restore, the restored instance). */
        var currentFragment: Fragment? = null
            private set

        override fun getCount() = slides.size

        override fun getItem(position: Int) = slides[position]

        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            super.setPrimaryItem(container, position, `object`)
            currentFragment = `object` as? Fragment
        }
    }
}
