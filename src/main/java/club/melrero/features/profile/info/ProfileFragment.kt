/*
 * Shows the profile screen as one RecyclerView inside a swipe-to-refresh layout and passes input
 * between the user and ProfileViewModel. Row clicks, button clicks inside rows, pull-to-refresh
 * and dialog buttons become ProfileViewAction objects sent through postAction. The view model
 * replies in two ways: a ProfileViewState, whose loading flag and item list drive the spinner and
 * the adapter, and one-off ProfileViewEvent objects that open dialogs or navigate. A confirm
 * dialog carries an id that comes back unchanged in its button action, so the view model can tell
 * which question was answered.
 */
package club.melrero.features.profile.info

import club.melrero.base.BaseFragment
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import club.melrero.NavGraphDirections
import club.melrero.R
import club.melrero.databinding.FragmentProfileBinding
import club.melrero.features.auth.login.LoginFragment
import club.melrero.features.auth.services.connect.ServiceConnectFragment
import club.melrero.features.profile.edit.EditProfileFragment
import club.melrero.features.profile.info.adapter.ProfileAdapter
import club.melrero.features.profile.info.adapter.ProfileDiffUtil
import club.melrero.features.profile.info.adapter.ProfileEntity
import club.melrero.features.profile.info.adapter.provider.ConnectServiceProvider
import club.melrero.features.profile.info.adapter.provider.PhotoProvider
import club.melrero.features.profile.info.support.SupportContactsBottomDialog
import club.melrero.features.profile.invite.InviteFragment
import club.melrero.other.extensions.open
import club.melrero.other.view.dialog.info.AlertInfoDialog
import club.melrero.other.view.dialog.language.LanguageDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ProfileFragment :
    Hilt_ProfileFragment<FragmentProfileBinding,
            ProfileViewModel.Factory, ProfileViewModel,
            ProfileViewState, ProfileViewEvent, ProfileViewAction>() {

    companion object {
        val ID = R.id.profileFragment

        /**
         * Navigates through the graph-wide profile action, and clearStack is passed unchanged to
         * the open extension.
         */
        fun open(
            navController: NavController,
            clearStack: Boolean = false
        ) {
            val directions = NavGraphDirections.actionToProfile()
            navController.open(directions, clearStack)
        }
    }

    /**
     * Created once per fragment instance, not per inflated view.
     */
    private val profileAdapter = ProfileAdapter()

    override val viewModelClass = ProfileViewModel::class

    /**
     * The view model takes the SavedStateHandle as an assisted argument, so the base class gets a
     * builder that forwards the handle to the injected assisted factory.
     */
    override fun viewModelFactory(): (SavedStateHandle) -> ViewModel {
        return { viewModelAssistedFactory.create(it) }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentProfileBinding {
        // attachToParent is false because the fragment adds the returned root view itself.
        return FragmentProfileBinding.inflate(inflater, parent, false)
    }

    override fun setupView() {
        setupRecyclerView()
        initToolbar()
    }

    /**
     * Each state is rendered in full: the spinner mirrors isLoading, and the adapter diffs the new
     * rows against the current ones using ProfileDiffUtil.
     */
    override fun handleState(state: ProfileViewState) {
        binding.swipeRefreshLayout.isRefreshing = state.isLoading
        // toMutableList makes a fresh list, so the adapter never holds the list stored in the
        // state.
        profileAdapter.setDiffNewData(state.list.toMutableList())
    }

    override fun handleEvent(event: ProfileViewEvent) {
        when (event) {
            is ShowConfirmDialogEvent -> {
                handleShowConfirmDialogEvent(event)
            }
            is OpenOAuthConnectServiceEvent -> {
                // OAuth services are connected on a separate screen, keyed by the service id.
                ServiceConnectFragment.start(
                    findNavController(),
                    event.serviceId
                )
            }
            is OpenChangeLanguageEvent -> {
                LanguageDialog.show(childFragmentManager)
            }
            is OpenEditProfileEvent -> {
                EditProfileFragment.open(findNavController())
            }
            is OpenLoginPageEvent -> {
                LoginFragment.open(findNavController())
            }
            is OpenInvitePageEvent -> {
                InviteFragment.open(findNavController())
            }
            is ShowManualConnectServiceDialogEvent -> {
                handleShowManualConnectServiceDialogEvent(event)
            }
        }
    }

    /**
     * Shows the manual-connect info dialog. Only its main button posts the request action,
     * carrying the service id back to the view model, and cancelling sends nothing.
     */
    private fun handleShowManualConnectServiceDialogEvent(event: ShowManualConnectServiceDialogEvent) {
        AlertInfoDialog(
            context = requireContext(),
            title = event.title,
            message = event.message,
            buttonText = event.button,
            buttonTextSecondary = null,
            isCancelable = true,
            buttonClick = { _, dialog ->
                postAction(ClickManualRequestConnectServiceAction(event.serviceId))
                dialog.dismiss()
            }
        ).apply {
            registerLifecycle(lifecycle)
            show()
        }
    }

    /**
     * Builds a two-button dialog from the event's Text values, resolved against the current
     * context. Both buttons echo event.id: for a logout confirmation, the positive button posts
     * ClickPositiveButtonConfirmDialogAction with the logout id, which the view model maps to the
     * logout call.
     */
    private fun handleShowConfirmDialogEvent(event: ShowConfirmDialogEvent) {
        AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
            .setTitle(event.title.buildCharSequence(requireContext()))
            .setMessage(event.message.buildCharSequence(requireContext()))
            .setPositiveButton(event.positiveButton.buildCharSequence(requireContext())) { dialogInterface: DialogInterface, _: Int ->
                postAction(ClickPositiveButtonConfirmDialogAction(event.id))
                dialogInterface.dismiss()
            }
            .setNegativeButton(event.negativeButton.buildCharSequence(requireContext())) { dialogInterface: DialogInterface, _: Int ->
                postAction(ClickNegativeButtonConfirmDialogAction(event.id))
                dialogInterface.dismiss()
            }
            .show()
    }

    private fun setupRecyclerView() {
        with(binding) {
            swipeRefreshLayout.setOnRefreshListener {
                postAction(RefreshAction)
            }
            recyclerView.apply {
                adapter = profileAdapter
                layoutManager = LinearLayoutManager(context)
            }
        }

        // Clicks on buttons inside a row are routed by the clicked view's id, separately from
        // whole-row clicks.
        profileAdapter.setOnItemChildClickListener { _, view, position ->
            val item = profileAdapter.getItem(position)

            when (view.id) {
                ConnectServiceProvider.BUTTON_CONNECT_SERVICE -> {
                    // Precondition: the connect button sits only in ConnectService rows, so the
                    // item at this position is cast to that type.
                    postAction(
                        ClickConnectServiceAction(item as ProfileEntity.ConnectService)
                    )
                }
                PhotoProvider.BUTTON_EDIT -> {
                    postAction(ClickEditProfileAction)
                }
            }
        }

        // This callback decides which rows count as unchanged when handleState submits a new list.
        profileAdapter.setDiffCallback(ProfileDiffUtil())
        // Every row click is forwarded with its item, and the view model decides which item types
        // react.
        profileAdapter.setOnItemClickListener { _, _, position ->
            val item = profileAdapter.getItem(position)
            postAction(OnClickListItemAction(item))
        }
    }

    private fun initToolbar() {
        binding.toolbar.setLeftButtonClickListener {
            // The left toolbar button behaves like the system back button.
            requireActivity().onBackPressed()
        }

        binding.toolbar.setRightButtonClickListener {
            SupportContactsBottomDialog().show(this)
        }
    }
}
