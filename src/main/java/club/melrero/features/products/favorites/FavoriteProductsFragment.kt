/*
 * Shows the user's favorite products in a two-column grid and passes taps to its view model. Setup
 * wires the toolbar and the recycler. Each state update sets loader visibility and pushes the
 * product list into the adapter, while events open discount pages. A tap on an item or one of its
 * child views becomes an action that carries only the adapter position.
 */
package club.melrero.features.products.favorites

import club.melrero.base.BaseFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import club.melrero.NavGraphDirections
import club.melrero.R
import club.melrero.base.Text
import club.melrero.databinding.FragmentFavoriteProductsBinding
import club.melrero.features.discount.DiscountFragment
import club.melrero.features.products.list.adapter.products.ProductsAdapter
import club.melrero.features.products.list.adapter.products.ProductsDiffUtil
import club.melrero.features.profile.info.support.SupportContactsBottomDialog
import club.melrero.other.extensions.open
import club.melrero.other.extensions.showEmptyView

import dagger.hilt.android.AndroidEntryPoint

/**
 * The type parameters tie this screen to its binding, view model factory, view model, and state,
 * event and action types.
 */
@AndroidEntryPoint(BaseFragment::class)
class FavoriteProductsFragment : Hilt_FavoriteProductsFragment<FragmentFavoriteProductsBinding,
        FavoriteProductsViewModel.Factory, FavoriteProductsViewModel, FavoriteProductsViewState,
        FavoriteProductsViewEvent, FavoriteProductsViewAction>() {

    companion object {
        val ID = R.id.favoriteProductsFragment

        /**
         * Navigates to this screen through the global action in the navigation graph.
         */
        fun open(navController: NavController) {
            val directions = NavGraphDirections.actionToFavoriteProducts()
            navController.open(directions)
        }
    }

    /**
     * A single adapter lives for the fragment's lifetime, so the diff callback set in
     * setupRecycler stays in place for every state update.
     */
    private val productsAdapter = ProductsAdapter()

    override val viewModelClass = FavoriteProductsViewModel::class

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentFavoriteProductsBinding.inflate(inflater, parent, false)

    override fun setupView() {
        setupToolbar()
        setupRecycler()
    }

    override fun handleState(state: FavoriteProductsViewState) {
        binding.loader.root.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        // The empty placeholder appears only after loading ends, so it does not flash during a
        // load. The empty list is still passed to the adapter below.
        if (state.products.isEmpty() && state.isLoading.not()) {
            productsAdapter.showEmptyView(layoutInflater, Text.ResourceId(R.string.favorite_empty_text))
        }
        // toMutableList hands the adapter a fresh copy to diff against its current items.
        productsAdapter.setDiffNewData(state.products.toMutableList())
    }

    override fun handleEvent(event: FavoriteProductsViewEvent) {
        when (event) {
            is OpenDiscountPageEvent -> DiscountFragment.open(findNavController(), event.productId)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            setLeftButtonClickListener { findNavController().popBackStack() }
            setRightButtonClickListener {
                SupportContactsBottomDialog().show(this@FavoriteProductsFragment)
            }
        }
    }

    private fun setupRecycler() {
        binding.rvProducts.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvProducts.adapter = productsAdapter
        // setDiffNewData in handleState uses this callback to compare old and new products.
        productsAdapter.setDiffCallback(ProductsDiffUtil())

        // Any registered child-view click counts as a favorite toggle, and only the position is
        // sent with it.
        productsAdapter.setOnItemChildClickListener { _, _, position ->
            postAction(OnProductFavoriteClickedAction(position))
        }
        productsAdapter.setOnItemClickListener { _, _, position ->
            postAction(OnProductClickedAction(position))
        }
    }
}
