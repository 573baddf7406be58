/*
 * Screen state; the defaults give an empty title and info, no link and a hidden share button.
 */
package club.melrero.features.profile.invite

import club.melrero.base.Text
import club.melrero.base.ViewState

data class InviteViewState(
    val isLoading: Boolean,
    val title: Text = Text.String(""),
    val info: Text = Text.String(""),
    val link: Text? = null,
    val isVisibleShareButton:Boolean=false,
) : ViewState
