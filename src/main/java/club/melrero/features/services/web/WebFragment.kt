/*
 * Shows a titled web page inside the app. The title and link arrive as navigation arguments, and
 * the view model factory passes them into the view model when it is created. The view model's
 * state supplies the toolbar title through handleState. Its load event reaches handleEvent, which
 * loads the page into the web view. The toolbar's left button goes back, and its right button
 * opens the support contacts dialog.
 */
package club.melrero.features.services.web

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import club.melrero.NavGraphDirections
import club.melrero.base.BaseFragment
import club.melrero.databinding.FragmentWebBinding
import club.melrero.features.profile.info.support.SupportContactsBottomDialog
import club.melrero.other.extensions.open
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KClass

@AndroidEntryPoint(BaseFragment::class)
class WebFragment :
    Hilt_WebFragment<FragmentWebBinding, WebViewModel.Factory, WebViewModel, WebViewState, WebViewEvent, WebViewAction>() {

    companion object {
        /**
         * Builds the action from the shared nav graph, so any screen holding a NavController can
         * open this one.
         */
        fun open(navController: NavController, title: String, link: String) {
            val action = NavGraphDirections.actionToWeb(title, link)
            navController.open(action)
        }
    }

    private val args by navArgs<WebFragmentArgs>()
    override val viewModelClass: KClass<WebViewModel> = WebViewModel::class
    /**
     * Hands the saved-state handle, title and link to the assisted factory; args is a lazy
     * delegate, so the fragment's arguments must be set by then.
     */
    override fun viewModelFactory(): (SavedStateHandle) -> ViewModel = {
        viewModelAssistedFactory.create(it, args.title, args.link)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentWebBinding = FragmentWebBinding.inflate(inflater, parent, false)

    override fun setupView() {
        setupToolbar()
    }

    override fun handleState(state: WebViewState) {
        val toolbar = binding.toolbar
        toolbar.setTitle(state.title)
    }

    /**
     * Because the event type is sealed, this when is exhaustive; the page loads with an empty
     * header map and a no-op callback.
     */
    override fun handleEvent(event: WebViewEvent) = when (event) {
        is LoadPageEvent -> binding.webView.loadWebUrl(event.link, emptyMap()) {}
    }

    private fun setupToolbar() = with(binding.toolbar) {
        setLeftButtonClickListener { findNavController().popBackStack() }
        setRightButtonClickListener {
            // The tag names this dialog within the child fragment manager.
            SupportContactsBottomDialog()
                .show(childFragmentManager, "SupportContactsBottomDialog")
        }
    }
}
