// Stand-in for AppIntro (com.github.AppIntro:AppIntro), which no package registry serves: the
// pager that an intro layout holds and AppIntroBase fills with the slides.
package com.github.appintro.internal

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * AppIntro's own pager can lock swiping, for example on slides that ask for permissions; this stub
 * is a plain ViewPager that always swipes freely.
 */
class AppIntroViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs)
