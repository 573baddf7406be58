/*
 * Holds everything the discount screen draws as one immutable value. Every field has a default, so
 * a no-argument instance is a blank, non-loading state with no error.
 */
package club.melrero.features.discount

import android.graphics.Bitmap
import androidx.annotation.ColorInt
import club.melrero.base.Text
import club.melrero.base.ViewState

data class DiscountViewState(
    val isLoading: Boolean = false,
    val vendorImageUrl: String? = null,
    val vendorTitle: Text? = null,
    @ColorInt val vendorBackgroundColor: Int? = null,
    @ColorInt val vendorTextColor: Int? = null,
    val discountCode: Bitmap? = null,
    val codeViewRatio: String = "1:1",
    val title: Text? = null,
    val description: Text = Text.String(""),
    val error: Text? = null,
    val isFavorite: Boolean = false
) : ViewState
