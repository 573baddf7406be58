/*
 * Shows the invite screen: it turns taps into actions for InviteViewModel, redraws from each
 * InviteViewState and carries out the events the model posts. A tap on the link posts
 * ClickCopyInviteLinkAction, and the share button posts ClickShareAction with the OTHER target.
 * The model answers with CopyTextToClipboardEvent or OpenShareDialogEvent, which become a
 * clipboard copy with a toast or a ShareManager call.
 */
package club.melrero.features.profile.invite

import club.melrero.base.BaseFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import club.melrero.NavGraphDirections
import club.melrero.R
import club.melrero.base.changeViewVisibility
import club.melrero.base.toast
import club.melrero.databinding.FragmentInviteBinding
import club.melrero.features.profile.info.support.SupportContactsBottomDialog
import club.melrero.other.ShareManager
import club.melrero.other.extensions.copyToClipboard
import club.melrero.other.extensions.open
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class InviteFragment : Hilt_InviteFragment<FragmentInviteBinding, InviteViewModel.Factory, InviteViewModel, InviteViewState, InviteViewEvent, InviteViewAction>() {

    companion object {
        val ID = R.id.inviteFragment

        /**
         * Navigates to this screen through the nav graph's invite action.
         */
        fun open(navController: NavController) {
            navController.open(
                NavGraphDirections.actionToInvite(),
                false
            )
        }
    }

    /**
     * Hands the SavedStateHandle to the assisted factory, which needs it to build InviteViewModel.
     */
    override fun viewModelFactory(): ((SavedStateHandle) -> ViewModel) = { viewModelAssistedFactory.create(it) }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentInviteBinding {
        return FragmentInviteBinding.inflate(inflater, parent, false)
    }

    override fun setupView() {
        // Tapping the visible link copies it; the share button offers the system chooser.
        binding.shareLink.setOnClickListener { postAction(ClickCopyInviteLinkAction) }
        binding.btnShare.setOnClickListener { postAction(ClickShareAction(ShareManager.Share.OTHER)) }

        initToolbar()
    }

    override fun handleState(state: InviteViewState) {
        // The loading overlay and the share button follow the state flags, so the button stays
        // hidden until the invite has loaded.
        changeViewVisibility(isResumed, binding.loading.root, state.isLoading)
        changeViewVisibility(isResumed, binding.btnShare, state.isVisibleShareButton)

        state.title.applyTo(binding.pageTitle)
        state.info.applyTo(binding.subtitle)

        // The link view is filled and shown only when the state carries a link, so it stays hidden
        // until a load succeeds.
        state.link?.let { it.applyTo(binding.shareLink) }
        binding.shareLink.isVisible=state.link!=null
    }

    override fun handleEvent(event: InviteViewEvent) {
        when (event) {
            is OpenShareDialogEvent -> handleOpenShareDialogEvent(event)
            is CopyTextToClipboardEvent -> handleCopyTextToClipboardEvent(event)
        }
    }

    private fun handleCopyTextToClipboardEvent(event: CopyTextToClipboardEvent) {
        // The Text is resolved against the context before copying, then a toast confirms the copy.
        requireActivity().copyToClipboard(event.text.buildCharSequence(requireContext()))
        toast(R.string.invite_copied_to_clipboard)
    }


    private fun handleOpenShareDialogEvent(event: OpenShareDialogEvent) {
        // ShareManager takes a plain String, so the resolved text is converted first.
        ShareManager.share(requireContext(), event.share, event.text.buildCharSequence(requireContext()).toString())
    }

    private fun initToolbar() = with(binding.toolbar) {
        setLeftButtonClickListener { requireActivity().onBackPressed() }
        // The right toolbar button opens the support contacts sheet over this fragment.
        setRightButtonClickListener { SupportContactsBottomDialog().show(this@InviteFragment) }
    }

    override val viewModelClass = InviteViewModel::class

}
