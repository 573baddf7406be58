/*
 * Hosts a web view for connecting an external service, driven by ServiceConnectViewModel. Events
 * from the view model either load the connect page with its headers or pop the screen. Each
 * redirect URL the web view reports goes back to the view model as an OnLoadUrlAction, which
 * decides what it means. State only sets the toolbar title. Pull-to-refresh reloads the page, and
 * the web view's loading callback turns the refresh spinner on and off.
 */
package club.melrero.features.auth.services.connect

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import club.melrero.NavGraphDirections
import club.melrero.R
import club.melrero.base.BaseFragment
import club.melrero.databinding.FragmentServiceConnectBinding
import club.melrero.other.extensions.hideKeyboard
import club.melrero.other.extensions.open

import dagger.hilt.android.AndroidEntryPoint

import kotlin.reflect.KClass

@AndroidEntryPoint(BaseFragment::class)
class ServiceConnectFragment :
    Hilt_ServiceConnectFragment<FragmentServiceConnectBinding,
            ServiceConnectViewModel.Factory,
            ServiceConnectViewModel,
            ServiceConnectViewState,
            ServiceConnectViewEvent,
            ServiceConnectViewAction>() {

    override val viewModelClass: KClass<ServiceConnectViewModel> = ServiceConnectViewModel::class

    private val args: ServiceConnectFragmentArgs by navArgs()

    /**
     * Passes the serviceId navigation argument into the assisted factory, so each screen's view
     * model is built for the service it was opened with.
     */
    override fun viewModelFactory(): (SavedStateHandle) -> ViewModel = { savedStateHandle ->
        viewModelAssistedFactory.create(savedStateHandle, args.serviceId)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = FragmentServiceConnectBinding.inflate(
        inflater,
        parent,
        false
    )

    override fun setupView() {

        initToolbar()

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Only starts the reload; the spinner is cleared by the loading callback given in
            // handleLoadConnectUrlEvent.
            binding.webview.reload()
        }

        // Every redirect is forwarded unfiltered; matching it against success or failure URLs is
        // the view model's job.
        binding.webview.setRedirectUrlListener { url -> postAction(OnLoadUrlAction(url)) }
    }

    override fun handleState(state: ServiceConnectViewState) {
        binding.toolbar.setTitle(state.pageTitle)
    }

    override fun handleEvent(event: ServiceConnectViewEvent) {

        when (event) {
            is LoadConnectUrlEvent -> {
                handleLoadConnectUrlEvent(event)
            }
            is CloseWithResultEvent -> {
                handleCloseWithResultEvent(event)
            }
        }
    }

    private fun handleCloseWithResultEvent(event: CloseWithResultEvent) {
        // The success message or error is posted by the view model before this event, so the
        // screen just pops back.
        findNavController().popBackStack()
    }

    private fun handleLoadConnectUrlEvent(event: LoadConnectUrlEvent) {
        // The lambda receives the web view's loading flag and mirrors it onto the refresh spinner,
        // for both the first load and later reloads.
        binding.webview.loadWebUrl(event.url, event.headers) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
    }

    private fun initToolbar() {
        // The toolbar's left button acts as a back press and then hides the keyboard.
        binding.toolbar.setLeftButtonClickListener {
            requireActivity().onBackPressed()
            requireActivity().hideKeyboard()
        }
    }

    companion object {

        val ID = R.id.serviceConnectFragment

        /**
         * Navigates through the global action with serviceId, which then comes back as
         * args.serviceId in viewModelFactory.
         */
        fun start(navController: NavController, serviceId: String) {
            navController.open(
                NavGraphDirections
                    .actionToServiceConnect(
                        serviceId
                    )
            )
        }
    }
}
