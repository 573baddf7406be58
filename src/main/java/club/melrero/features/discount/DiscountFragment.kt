/*
 * Shows one discount on screen. The fragment reads a product id from its arguments and hands it,
 * with the SavedStateHandle, to the assisted view-model factory. It then redraws the whole page
 * from each DiscountViewState it receives: loader, error block, title, vendor logo and colours,
 * code image, description and favourite toggle. Taps flow back as actions (the favourite button
 * posts ClickFavoriteButtonAction), and view events are ignored. The companion open() is the entry
 * point, because it stores the id under the same key the factory reads.
 */
package club.melrero.features.discount

import club.melrero.base.BaseFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import club.melrero.R
import club.melrero.databinding.FragmentDiscountBinding
import club.melrero.features.profile.info.support.SupportContactsBottomDialog
import club.melrero.other.extensions.createCorners
import club.melrero.other.extensions.open
import club.melrero.other.image.ImageLoader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class DiscountFragment : Hilt_DiscountFragment<FragmentDiscountBinding, DiscountViewModel.Factory, DiscountViewModel, DiscountViewState, DiscountViewEvent, DiscountViewAction>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDiscountBinding =
        FragmentDiscountBinding.inflate(inflater, container, false)

    override val viewModelClass = DiscountViewModel::class

    /**
     * If the arguments or the id are missing, the view model gets an empty string rather than
     * null.
     */
    override fun viewModelFactory(): (savedStateHandle: SavedStateHandle) -> ViewModel = {
        viewModelAssistedFactory.create(
            it,
            arguments?.getString(ID_KEY).orEmpty()
        )
    }

    override fun handleState(state: DiscountViewState) {
        binding.setupInfo(state)
        binding.loader.isVisible = state.isLoading
        // The error text is applied only when an error exists, so a hidden block may keep stale
        // text.
        binding.errorBlock.root.isVisible = state.error != null
        state.error?.applyTo(binding.errorBlock.errorText)
    }

    override fun handleEvent(event: DiscountViewEvent) {
    }

    override fun setupView() {
        initClickListener()
        initToolbar()
    }

    private fun FragmentDiscountBinding.setupInfo(state: DiscountViewState) {
        pageTitle.isVisible = state.title != null
        state.title?.applyTo(pageTitle)
        // The logo is hidden when the URL is null or "", yet the load call still runs with that
        // value.
        vendorLogo.isVisible = state.vendorImageUrl.isNullOrEmpty().not()
        ImageLoader.load(vendorLogo, state.vendorImageUrl)
        state.vendorTitle?.applyTo(vendorTitle)
        // When the state has no vendor colour, a colour resource is used instead, so null never
        // reaches the view.
        cardViewCode.setCardBackgroundColor(
            state.vendorBackgroundColor ?: ContextCompat.getColor(
                requireContext(),
                R.color.background_alert_dialog
            )
        )
        vendorTitle.setTextColor(
            state.vendorTextColor ?: ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        // Without a code bitmap, the image keeps whatever it showed before. The layout params cast
        // throws unless qrCode sits directly in a ConstraintLayout.
        state.discountCode?.let { code ->
            qrCode.layoutParams = (qrCode.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The ratio is set before the bitmap so the view takes its shape; for example,
                // "3:1" makes it three times wider than tall.
                dimensionRatio = state.codeViewRatio
            }
            qrCode.setImageBitmap(code)
            qrCode.createCorners()
        }
        state.description.applyTo(description)
        // The checked state comes from each render, so after a tap the toggle shows the view
        // model's value.
        btnFavorite.isChecked = state.isFavorite
    }

    private fun initClickListener() {
        binding.apply {
            btnFavorite.setOnClickListener {
                postAction(ClickFavoriteButtonAction)
            }
        }
    }

    private fun initToolbar() {
        binding.apply {
            toolbar.setLeftButtonClickListener {
                requireActivity().onBackPressed()
            }
            toolbar.setRightButtonClickListener {
                SupportContactsBottomDialog().show(this@DiscountFragment)
            }
        }
    }

    companion object {
        /**
         * This key is shared by open() and viewModelFactory(); changing one without the other
         * loses the id.
         */
        private const val ID_KEY = "id"
        val ID = R.id.discountFragment
        fun open(navController: NavController, productId: String) {
            navController.open(ID, arguments = bundleOf(ID_KEY to productId))
        }
    }
}
