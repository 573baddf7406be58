/*
 * Defines the selectable app languages, pairing each display-name string with the Locale to apply
 * and a flag drawable.
 */
package club.melrero.other.view.dialog.language

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import club.melrero.R
import com.zeugmasolutions.localehelper.Locales
import java.util.Locale

enum class Language(@StringRes val nameResId: Int, val locale: Locale, @DrawableRes val logoResId: Int) {
    ENG(R.string.change_language_item_eng, Locales.English, R.drawable.ic_flag_gbp),
    UK(R.string.change_language_item_ua, Locales.Ukrainian, R.drawable.ic_flag_ua)
}
