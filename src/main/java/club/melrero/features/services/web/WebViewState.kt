/*
 * Holds the title that the fragment shows on its toolbar.
 */
package club.melrero.features.services.web

import club.melrero.base.Text
import club.melrero.base.ViewState

data class WebViewState(
    val title: Text
) : ViewState
