/*
 * Screen state holding a loading flag and a page title text.
 */
package club.melrero.features.auth.services.connect

import club.melrero.base.Text
import club.melrero.base.ViewState

data class ServiceConnectViewState(
    val isLoading: Boolean = false,
    val pageTitle: Text = Text.String("")
) : ViewState
