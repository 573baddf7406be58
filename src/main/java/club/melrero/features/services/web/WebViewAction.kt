/*
 * Sealed action type that fills the web screen's action type parameter.
 */
package club.melrero.features.services.web

import club.melrero.base.ViewAction

sealed class WebViewAction : ViewAction
