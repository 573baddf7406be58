/*
 * Loads the invite once when created and keeps the link and share text it returns for later taps.
 * The init block posts an empty, non-loading state, then fetchInviteLink marks loading and calls
 * GetInviteUseCase in viewModelScope. On success it fills the title, info and link and shows the
 * share button; on failure it clears loading and posts the error. Until a load succeeds both
 * stored strings are null, so copy and share taps post no event.
 */
package club.melrero.features.profile.invite

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import club.melrero.base.BaseViewModel
import club.melrero.base.Text
import club.melrero.base.ViewModelAssistedFactory
import club.melrero.base.change
import club.melrero.domain.usecase.invite.GetInviteUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class InviteViewModel @AssistedInject constructor(
    @Assisted stateHandle: SavedStateHandle,
    private val inviteLinkUseCase: GetInviteUseCase
) : BaseViewModel<InviteViewState, InviteViewEvent, InviteViewAction>(stateHandle) {

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<InviteViewModel> {
        fun create(savedStateHandle: SavedStateHandle): InviteViewModel
    }

    /**
     * Raw link kept for the copy action; null until a load succeeds.
     */
    private var shareLink: String? = null
    private var shareText: Text? = null

    init {
        stateLiveData.value = InviteViewState(isLoading = false, link = null)
        fetchInviteLink()
    }

    override fun onViewAction(action: InviteViewAction) {
        when (action) {
            is ClickShareAction -> handleClickShareAction(action)
            is ClickCopyInviteLinkAction -> handleClickCopyInviteLinkAction(action)
        }
    }

    private fun handleClickCopyInviteLinkAction(action: ClickCopyInviteLinkAction) {
        shareLink?.let { postEvent(CopyTextToClipboardEvent(Text.String(it))) }
    }

    private fun handleClickShareAction(action: ClickShareAction) {
        shareText?.let {
            postEvent(OpenShareDialogEvent(action.share, it))
        }
    }

    private fun fetchInviteLink() {
        change(stateLiveData) { it.copy(isLoading = true) }
        inviteLinkUseCase.perform(viewModelScope) { result ->
            result.getOrNull()?.let {
                // Share text is the message, a newline, then the link: text "Join" and link "L"
                // give "Join\nL", and a missing text gives "\nL".
                shareText = Text.String("${it.share?.text ?: ""}\n${it.share?.link}")
                shareLink = it.share?.link
                change(stateLiveData) { state ->
                    state.copy(
                        isLoading = false,
                        title = Text.String(it.title ?: ""),
                        info = Text.String(it.information ?: ""),
                        link = Text.String(it.share?.link ?: ""),
                        isVisibleShareButton = true,
                    )
                }
            }
            // Loading is cleared before the error is posted, so the overlay does not stay up.
            result.exceptionOrNull()?.let {
                change(stateLiveData) { state -> state.copy(isLoading = false) }
                postError(it)
            }
        }
    }
}
