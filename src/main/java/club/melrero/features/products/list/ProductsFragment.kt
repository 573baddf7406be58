/*
 * Shows a category's products in a two-column grid, with horizontal rows of favourite vendors and
 * product types above it. User input is turned into actions posted to the view model: type
 * toggles, filter taps, favourite taps, product taps and vendor setup. The view model answers in
 * two ways. Whole view states go to handleState, which fills the three adapters, the loader, the
 * filter badge and the title. One-off events go to handleEvent, which navigates or shows the
 * vendor picker. The category id and name arrive as navigation arguments and are passed to the
 * view model factory, while map filter results come back through the activity's fragment manager.
 */
package club.melrero.features.products.list

import club.melrero.base.BaseFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import club.melrero.NavGraphDirections
import club.melrero.R
import club.melrero.base.Text
import club.melrero.databinding.FragmentProductsBinding
import club.melrero.features.articles.detail.ArticleFragment
import club.melrero.features.discount.DiscountFragment
import club.melrero.features.map.filter.MapFilterFragment
import club.melrero.features.map.filter.adapter.MapFilter
import club.melrero.features.products.list.adapter.products.ProductsAdapter
import club.melrero.features.products.list.adapter.products.ProductsDiffUtil
import club.melrero.features.products.list.adapter.types.ProductsTypesAdapter
import club.melrero.features.products.list.adapter.vendors.ProductsVendorsAdapter
import club.melrero.features.products.list.adapter.vendors.ProductsVendorsDiffUtil
import club.melrero.features.products.select_vendor.SelectVendorBottomSheetDialog
import club.melrero.features.profile.info.support.SupportContactsBottomDialog
import club.melrero.other.extensions.open
import club.melrero.other.extensions.showEmptyView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.KClass

@AndroidEntryPoint(BaseFragment::class)
class ProductsFragment : Hilt_ProductsFragment<
        FragmentProductsBinding,
        ProductsViewModel.Factory,
        ProductsViewModel,
        ProductsViewState,
        ProductsViewEvent,
        ProductsViewAction>() {

    companion object {
        @JvmField
        val ID = R.id.productsFragment

        /**
         * Builds the nav-graph action carrying the category id and name, which this fragment later
         * reads back through args.
         */
        fun open(navController: NavController, categoryId: String, categoryName: String) {
            val directions = NavGraphDirections.actionToProducts(categoryId, categoryName)
            navController.open(directions)
        }
    }

    private val args: ProductsFragmentArgs by navArgs()

    private val productsAdapter: ProductsAdapter = ProductsAdapter()
    private val vendorsAdapter: ProductsVendorsAdapter = ProductsVendorsAdapter()
    /**
     * Each chip toggle posts the type id with its new selected flag, and the view model decides
     * the resulting state.
     */
    private val typesAdapter: ProductsTypesAdapter =
        ProductsTypesAdapter { id: String, isSelected: Boolean ->
            postAction(
                TypeSelectionChangedAction(
                    id = id,
                    isSelected = isSelected
                )
            )
        }

    override val viewModelClass: KClass<ProductsViewModel> = ProductsViewModel::class

    /**
     * Args are read only when the returned lambda runs, so the navigation arguments must already
     * be attached to the fragment by then.
     */
    override fun viewModelFactory(): (SavedStateHandle) -> ViewModel {
        return {
            viewModelAssistedFactory.create(it, args.categoryId, args.categoryName)
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentProductsBinding {
        return FragmentProductsBinding.inflate(inflater, parent, false)
    }

    override fun setupView() {
        setupToolbar()
        setupListeners()
        setupProductsRecycler()
        setupVendorsRecycler()
        setupTypesRecycler()
    }

    override fun handleState(state: ProductsViewState) {
        // The loader is shown only while the state reports loading.
        binding.loader.root.visibility = if (state.isLoading) View.VISIBLE else View.GONE
        binding.toolbar.setTitle(state.title)

        // The badge shows the count of enabled filters and is hidden at zero, so a count of 0
        // shows nothing and 3 shows "3".
        binding.filter.tvFilterBadge.text = state.enabledFilterCount.toString()
        binding.filter.tvFilterBadge.visibility = if (state.enabledFilterCount > 0) View.VISIBLE else View.GONE

        // toMutableList always builds a new list, so the adapter never holds the state's own list.
        vendorsAdapter.setDiffNewData(state.vendors.toMutableList())
        // Types replace the adapter data outright instead of diffing like vendors and products do.
        typesAdapter.setNewInstance(state.types.toMutableList())
        binding.rvTypes.visibility = if (state.isVisibleTypes) View.VISIBLE else View.GONE

        // The empty view is set only once loading is over, so an empty list during a load shows
        // the loader without the empty message.
        if (state.products.isEmpty() && !state.isLoading) {
            productsAdapter.showEmptyView(layoutInflater, Text.ResourceId(R.string.products_empty_text))
        }
        productsAdapter.setDiffNewData(state.products.toMutableList())
    }

    override fun handleEvent(event: ProductsViewEvent) {
        when (event) {
            is ShowSelectVendorDialogEvent -> handleShowSelectVendorDialogEvent(event)
            is OpenDiscountPageEvent -> DiscountFragment.open(findNavController(), event.productId)
            is OpenArticlePageEvent -> ArticleFragment.open(findNavController(), event.articleId)
            is OpenMapFilterEvent -> MapFilterFragment.open(findNavController(), event.filter)
        }
    }

    /**
     * The picker is attached to the child fragment manager; its callback posts an action so the
     * view model can react to changed favourite vendors.
     */
    private fun handleShowSelectVendorDialogEvent(event: ShowSelectVendorDialogEvent) {
        SelectVendorBottomSheetDialog.show(
            fragmentManager = childFragmentManager,
            categoryId = event.categoryId
        ) {
            postAction(OnChangedFavoriteVendorsAction)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setLeftButtonClickListener {
            findNavController().popBackStack()
        }

        // The right toolbar button opens the support contacts dialog on top of this fragment.
        binding.toolbar.setRightButtonClickListener {
            SupportContactsBottomDialog().show(this)
        }
    }

    private fun setupListeners() {
        binding.filter.root.setOnClickListener {
            postAction(OnFilterClickedAction)
        }

        // The listener sits on the activity's fragment manager and is bound to the view lifecycle,
        // so it is dropped when the view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            MapFilterFragment.MAP_FILTER_RESULT_KEY,
            viewLifecycleOwner
        ) { resultKey, bundle ->
            when (resultKey) {
                MapFilterFragment.MAP_FILTER_RESULT_KEY -> {
                    // The safe cast turns a missing or wrong-typed entry into null, and in that
                    // case no action is posted.
                    val filter = bundle[MapFilterFragment.MAP_FILTER] as? MapFilter
                    filter?.let {
                        postAction(FilterChangedAction(it))
                    }
                }
            }
        }
    }

    private fun setupVendorsRecycler() = binding.rvVendors.run {
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        adapter = vendorsAdapter
        vendorsAdapter.setDiffCallback(ProductsVendorsDiffUtil())
        // The favourite vendors row and its setup button both open the vendor selection.
        vendorsAdapter.setOnItemClickListener { _, _, _ -> postAction(OnSetFavoriteVendorsClicked) }
        binding.btnSetupVendors.setOnClickListener { postAction(OnSetFavoriteVendorsClicked) }
    }

    private fun setupTypesRecycler() = binding.rvTypes.run {
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        adapter = typesAdapter
    }

    private fun setupProductsRecycler() = binding.rvProducts.run {
        // Products are laid out in two fixed columns.
        layoutManager = GridLayoutManager(requireContext(), 2)
        adapter = productsAdapter
        productsAdapter.setDiffCallback(ProductsDiffUtil())
        // Only taps on the favourite button post an action; taps on any other child view are
        // ignored.
        productsAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_favorite) {
                val item = productsAdapter.getItem(position)
                postAction(ClickFavoriteAction(productId = item.id))
            }
        }

        productsAdapter.setOnItemClickListener { _, _, position ->
            val entity = productsAdapter.data[position]
            postAction(OnProductClickedAction(id = entity.id))
        }
    }
}
