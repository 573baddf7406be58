/*
 * Runs a three-slide onboarding carousel on the AppIntro base class. onCreate styles the bars and
 * indicator, switches off the built-in buttons and adds the slides. onPageSelected toggles the
 * layout's own skip and done views, and either button closes the activity.
 */
package club.melrero.features.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import club.melrero.R
import com.github.appintro.AppIntroBase

class IntroActivity : AppIntroBase() {

    companion object {
        /**
         * Plain explicit intent with no extras, since the slides are fixed.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, IntroActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showStatusBar(true)
        setStatusBarColorRes(R.color.intro_background)
        setNavBarColorRes(R.color.intro_background)
        setButtonsEnabled(false)
        setIndicatorColor(
            ContextCompat.getColor(this, R.color.intro_selected_indicator),
            ContextCompat.getColor(this, R.color.intro_unselected_indicator)
        )

        // Slides appear in the order added; all three reuse one drawable and differ only in their
        // strings.
        addSlide(
            IntroFragment.createInstance(
                getString(R.string.intro_slide_1_title),
                getString(R.string.intro_slide_1_description),
                R.drawable.ic_intro_slide_1
            )
        )
        addSlide(
            IntroFragment.createInstance(
                getString(R.string.intro_slide_2_title),
                getString(R.string.intro_slide_2_description),
                R.drawable.ic_intro_slide_1
            )
        )
        addSlide(
            IntroFragment.createInstance(
                getString(R.string.intro_slide_3_title),
                getString(R.string.intro_slide_3_description),
                R.drawable.ic_intro_slide_1
            )
        )
    }

    /**
     * This layout must contain views with ids skip and done, which are looked up on every page
     * change.
     */
    override fun getLayoutId() = R.layout.activity_intro

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Skip is shown on every slide but the last; Done only on the last one
        findViewById<View>(R.id.skip).apply {
            // With three slides the last index is 2, so positions 0 and 1 show skip and position 2
            // shows done.
            visibility = if (position == totalSlidesNumber - 1) View.GONE else View.VISIBLE
        }
        findViewById<View>(R.id.done).apply {
            visibility = if (position == totalSlidesNumber - 1) View.VISIBLE else View.GONE
        }
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        // Runs the library's own handling first, then closes the intro.
        finish()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        finish()
    }
}
