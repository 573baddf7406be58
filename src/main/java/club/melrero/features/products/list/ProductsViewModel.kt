/*
 * Holds the state of a category's product list screen: it loads the category's products, derives
 * vendor and type filter options from them, and publishes a filtered, mapped list to the view
 * state. User actions arrive through onViewAction and either post one-off events, such as opening
 * a dialog or page, or change the filter selection or favorite flags. Each such change ends in
 * applyFiltersAndUpdateState, which rebuilds the whole state from the cached products, vendors and
 * types. Favorite toggles update the cache before the network call and are reverted if the call
 * fails.
 */
package club.melrero.features.products.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import club.melrero.R
import club.melrero.features.map.filter.FilterType
import club.melrero.base.BaseViewModel
import club.melrero.base.Text
import club.melrero.base.ViewModelAssistedFactory
import club.melrero.base.change
import club.melrero.base.isTrue
import club.melrero.domain.mapper.ProductMapper
import club.melrero.domain.model.dto.product.Product
import club.melrero.domain.model.dto.product.ProductMode
import club.melrero.domain.model.dto.product.Vendor
import club.melrero.domain.usecase.favorite.AddFavoriteUseCase
import club.melrero.domain.usecase.favorite.RemoveFavoriteUseCase
import club.melrero.domain.usecase.product.GetProductsUseCase
import club.melrero.features.map.filter.adapter.MapFilter
import club.melrero.features.map.filter.adapter.MapFilterItem

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ProductsViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted("categoryId") private val categoryId: String,
    @Assisted("categoryName") private val categoryName: String,
    private val getProductsUseCase: GetProductsUseCase,
    private val addFavoriteUseCase: AddFavoriteUseCase,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase
) : BaseViewModel<ProductsViewState, ProductsViewEvent, ProductsViewAction>(savedStateHandle) {

    /**
     * Ids of the selected types, kept apart from _types so that the selection can be restored onto
     * the newly built type list after a refetch.
     */
    private val selectedTypeIds = mutableListOf<String>()

    private var _products = listOf<Product>()
    private var _vendors = listOf<Vendor>()
    private var _types = listOf<ProductsViewState.Type>()

    /**
     * Filter selection keyed by FilterType, shared with the filter dialog and used to restore
     * vendor selection after each fetch.
     */
    private var selectedFilters = hashMapOf<String, ArrayList<String>>()

    init {
        // The first state shows the category name passed in and empty lists, and fetchProducts
        // then fills the lists in.
        stateLiveData.value = ProductsViewState(
            title = Text.String(categoryName),
            vendors = listOf(),
            isAllVendorsSelected = false,
            types = listOf(),
            products = listOf(),
            isLoading = false,
            enabledFilterCount = 0
        )

        fetchProducts()
    }

    override fun onObserve() {
        super.onObserve()
    }

    override fun onViewAction(action: ProductsViewAction) {
        when (action) {
            is TypeSelectionChangedAction -> handleTypeSelectionChangedAction(action)
            is ClickFavoriteAction -> handleClickFavoriteAction(action)
            is OnSetFavoriteVendorsClicked -> postEvent(ShowSelectVendorDialogEvent(categoryId))
            is OnChangedFavoriteVendorsAction -> fetchProducts()
            is OnProductClickedAction -> handleOnProductClickedAction(action)
            is OnFilterClickedAction -> handleOnFilterClickedAction(action)
            is FilterChangedAction -> handleFilterChangedAction(action)
        }
    }

    private fun handleTypeSelectionChangedAction(action: TypeSelectionChangedAction) {
        // Sets the flag on the cached type itself, which is what applyFiltersAndUpdateState reads;
        // selectedTypeIds only keeps the selection across refetches.
        _types[_types.indexOfFirst { it.id == action.id }].isSelected = action.isSelected

        if (action.isSelected) {
            selectedTypeIds += action.id
        } else {
            selectedTypeIds -= action.id
        }

        applyFiltersAndUpdateState()
    }

    private fun handleClickFavoriteAction(action: ClickFavoriteAction) {
        // The local product still holds the flag from before the toggle, because
        // setProductFavoriteState swaps in a copy. A product that was a favorite is therefore
        // shown as not a favorite at once, and a removal is requested.
        val product = _products.first { it.id == action.productId }
        setProductFavoriteState(action.productId, !product.isFavorite.isTrue()) // stubbing

        if (product.isFavorite.isTrue()) removeFromFavorites(action.productId)
        else addToFavorites(action.productId)
    }

    private fun handleOnProductClickedAction(action: OnProductClickedAction) {
        // Clicks on ids missing from the cache are ignored.
        val product = _products.firstOrNull { it.id == action.id } ?: return

        when (product.viewType?.mode) {
            ProductMode.DISCOUNT -> {
                postEvent(OpenDiscountPageEvent(action.id))
            }
            ProductMode.ATTACHED_ARTICLE -> {
                // An article page opens only when the product's attributes hold a non-empty
                // article_id. With the article id missing, and for any other or null mode, the
                // click does nothing.
                val articleId = product.viewType?.attributes?.get("article_id")

                if (!articleId.isNullOrEmpty())
                    postEvent(OpenArticlePageEvent(articleId))
            }
            else -> {
                return
            }
        }
    }

    private fun handleOnFilterClickedAction(action: OnFilterClickedAction) {
        val filterItems = mutableListOf<MapFilterItem>()

        // The list is laid out top to bottom: a leading space, then each section with a title, a
        // smaller space and the checkable items. Sections with no options are left out.
        filterItems.add(MapFilterItem.Space(36))

        if (_types.isNotEmpty()) {
            filterItems.add(MapFilterItem.Title(Text.ResourceId(R.string.map_filter_type)))
            filterItems.add(MapFilterItem.Space(12))
            filterItems.add(
                MapFilterItem.CheckableFilter(
                    type = FilterType.TYPES,
                    items = _types.map {
                        MapFilterItem.CheckableFilter.Item(it.id, Text.String(it.title))
                    }
                )
            )
        }

        if (_vendors.isNotEmpty()) {
            filterItems.add(MapFilterItem.Space(36))
            filterItems.add(MapFilterItem.Title(Text.ResourceId(R.string.map_filter_vendor)))
            filterItems.add(MapFilterItem.Space(12))
            filterItems.add(
                MapFilterItem.CheckableImageFilter(
                    type = FilterType.VENDORS,
                    items = _vendors.map {
                        // Missing vendor fields become empty strings, so every vendor still gets
                        // an item.
                        MapFilterItem.CheckableImageFilter.Item(
                            it.id ?: "",
                            Text.String(it.title ?: ""),
                            it.headerLogo ?: ""
                        )
                    }
                )
            )
        }

        val mapFilter = MapFilter(filterItems).apply {
            // The dialog receives the current selection so it opens with those boxes already
            // checked.
            selected = selectedFilters
        }

        postEvent(OpenMapFilterEvent(mapFilter))
    }

    private fun handleFilterChangedAction(action: FilterChangedAction) {
        // The dialog's selection replaces the old one completely. The vendor and type flags are
        // recomputed from it, so anything left unchecked is cleared.
        selectedFilters = action.filter.selected
        val vendors = selectedFilters[FilterType.VENDORS] ?: listOf()
        val types = selectedFilters[FilterType.TYPES] ?: listOf()
        selectedTypeIds.clear()
        selectedTypeIds += types

        _vendors.forEach { vendor -> vendor.isSelected = vendor.id in vendors }
        _types.forEach { type -> type.isSelected = type.id in types }

        applyFiltersAndUpdateState()
    }

    private fun fetchProducts() {
        // The loading flag is raised only while nothing is cached yet, so a refetch after the
        // favorite vendors change does not show a loading state over the existing list.
        stateLiveData.change { copy(isLoading = _products.isEmpty()) }

        getProductsUseCase.perform(viewModelScope, true, categoryId) { result ->
            result.onSuccess { products ->
                _products = products
                // Vendors are deduplicated by id, so a vendor with several products appears once
                // in the filter.
                _vendors = products.mapNotNull { it.vendor }.distinctBy { it.id }
                val selectedVendors = selectedFilters[FilterType.VENDORS] ?: listOf()
                _vendors.forEach { vendor -> vendor.isSelected = vendor.id in selectedVendors }
                // Only products whose variation has both an id and a title yield a type,
                // deduplicated by id. A type stays selected if its id is in selectedTypeIds.
                _types = products
                    .filter { p -> !p.variation?.id.isNullOrEmpty() && !p.variation?.title.isNullOrEmpty() }
                    .map {
                        ProductsViewState.Type(
                            id = it.variation?.id.orEmpty(),
                            title = it.variation?.title.orEmpty(),
                            isSelected = it.variation?.id in selectedTypeIds
                        )
                    }
                    .distinctBy { it.id }

                applyFiltersAndUpdateState()
            }.onFailure { error ->
                stateLiveData.change { copy(isLoading = false) }
                // On failure the cached lists are left as they were.
                postError(error)
            }
        }
    }

    private fun applyFiltersAndUpdateState() {
        // Example: if types T1 and T2 are selected and no vendor is, every product whose
        // variationId is T1 or T2 passes, whatever its vendor, and enabledFilterCount is 2.
        val selectedVariationIds = _types.filter { it.isSelected }.map { it.id }
        val selectedVendorIds = _vendors.filter { it.isSelected }.map { it.id }
        // An empty selection means no filtering by that criterion
        val filteredProducts = _products
            .filter { selectedVendorIds.isEmpty() || it.vendorId in selectedVendorIds }
            .filter { selectedVariationIds.isEmpty() || it.variationId in selectedVariationIds }

        // The title prefers the category title of the first loaded product and falls back to the
        // name passed in.
        stateLiveData.change {
            copy(
                title = Text.String(_products.firstOrNull()?.category?.title ?: categoryName),
                vendors = _vendors.filter { it.isFavorite.isTrue() }.mapNotNull { it.headerLogo },
                isAllVendorsSelected = selectedVendorIds.isEmpty() || selectedVendorIds.size == _vendors.size,
                types = _types.map { type -> type.copy() },
                isVisibleTypes = _types.size != _products.size && _types.size > 1,
                products = ProductMapper().map(filteredProducts),
                isLoading = false,
                enabledFilterCount = selectedVariationIds.size + selectedVendorIds.size
            )
        }
    }

    private fun addToFavorites(productId: String) {
        addFavoriteUseCase.perform(viewModelScope, productId) { result ->
            result.onFailure { error ->
                setProductFavoriteState(productId, false) // unstubbing
                postError(error)
            }
        }
    }

    private fun removeFromFavorites(productId: String) {
        removeFavoriteUseCase.perform(viewModelScope, productId) { result ->
            result.onFailure { error ->
                setProductFavoriteState(productId, true) // unstubbing
                postError(error)
            }
        }
    }

    private fun setProductFavoriteState(id: String, isFavorite: Boolean) {
        val productIndex = _products.indexOfFirst { it.id == id }
        if (productIndex == -1) return
        // The cached list is replaced with an updated copy instead of being mutated in place.
        _products = _products.toMutableList().apply {
            val product = get(productIndex)
            set(productIndex, product.copy(isFavorite = isFavorite))
        }

        applyFiltersAndUpdateState()
    }

    /**
     * Dagger generates this factory. The two String parameters carry distinct assisted names so
     * that Dagger can tell them apart.
     */
    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<ProductsViewModel> {
        fun create(
            @Assisted savedStateHandle: SavedStateHandle,
            @Assisted("categoryId") categoryId: String,
            @Assisted("categoryName") categoryName: String
        ): ProductsViewModel
    }

}
