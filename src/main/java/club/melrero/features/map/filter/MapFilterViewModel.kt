/*
 * Drives a map filter screen: it sets each checkable item's flag from the MapFilter's per-type id
 * lists, publishes the item list and a count of selected ids as view state, and applies user
 * actions back to both. Each handler changes the item flags in filter.data and the id lists in
 * filter.selected together, then recounts the enabled filters. Favorites are fetched once at
 * creation, and when any filter item matches one, the state turns on the favorites option. Apply
 * posts the same mutated MapFilter back as the result.
 */
package club.melrero.features.map.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import club.melrero.base.BaseViewModel
import club.melrero.base.ViewModelAssistedFactory
import club.melrero.base.change
import club.melrero.domain.model.dto.product.Product
import club.melrero.domain.usecase.favorite.GetFavoritesUseCase
import club.melrero.features.map.filter.adapter.MapFilter
import club.melrero.features.map.filter.adapter.MapFilterItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * The injected MapFilter is held and changed in place, so the object sent on apply carries every
 * edit made while the screen was open.
 */
class MapFilterViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted private var filter: MapFilter,
    private val getFavoritesUseCase: GetFavoritesUseCase
) : BaseViewModel<MapFilterViewState, MapFilterViewEvent, MapFilterViewAction>(savedStateHandle) {

    /**
     * Empty until the fetch succeeds, so a favorites selection made before then selects nothing
     * and unchecks every item.
     */
    private var favorites: List<Product> = emptyList()

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<MapFilterViewModel> {
        fun create(savedStateHandle: SavedStateHandle, filter: MapFilter): MapFilterViewModel
    }

    /**
     * The initial state is set first so that the copy calls inside initData and the later handlers
     * have a state to start from.
     */
    init {
        stateLiveData.value = MapFilterViewState(emptyList())
        initData()
        fetchFavourites()
    }

    private fun initData() {
        // Counts ids across all types, whether or not an item matches them: {TYPES: [a, b],
        // VENDORS: [c]} gives 3.
        val enabledFiltersCount = filter.selected.values.sumOf { it.size }

        filter.data.forEach { item ->
            when (item) {
                is MapFilterItem.CheckableFilter -> {
                    // When the type has no entry, selectedIds is null, the comparison with true is
                    // false, and every item in the group ends up unchecked.
                    val selectedIds = filter.selected[item.type]
                    item.items.forEach { filterItem ->
                        filterItem.isSelected = selectedIds?.contains(filterItem.id) == true
                    }
                }
                is MapFilterItem.CheckableImageFilter -> {
                    val selectedIds = filter.selected[item.type]
                    item.items.forEach { filterItem ->
                        filterItem.isSelected = selectedIds?.contains(filterItem.id) == true
                    }
                }
                is MapFilterItem.Space, is MapFilterItem.Title -> {}
            }
        }

        stateLiveData.change {
            copy(filters = filter.data, enableFiltersCount = enabledFiltersCount)
        }
    }

    /**
     * Each action type goes to one handler, and every handler works on the shared filter.
     */
    override fun onViewAction(action: MapFilterViewAction) {
        when (action) {
            is FilterSelectionChangedAction -> handleFilterSelectionChangedAction(
                action
            )
            is SelectAllClickedAction -> handleSelectAllClickedAction()
            is SelectFavoritesClickedAction -> handleSelectFavoritesClickedAction()
            is ApplyClickedAction -> handleApplyClickedAction()
            is ClearAllClickedAction -> handleClearAllClickedAction()
        }
    }

    /**
     * Only the item whose group type and id both match is changed. If nothing matches, neither the
     * flags nor the selection change. The flag is set on the item object itself, so the only state
     * update is the recount done by updateSelected.
     */
    private fun handleFilterSelectionChangedAction(action: FilterSelectionChangedAction) {
        filter.data.forEach { item ->
            when (item) {
                is MapFilterItem.CheckableFilter -> {
                    if (item.type == action.type) {
                        val filterItem = item.items.firstOrNull { it.id == action.id }
                        filterItem?.let {
                            filterItem.isSelected = action.isSelected
                            updateSelected(action.type, filterItem.id, action.isSelected)
                        }
                    }
                }
                is MapFilterItem.CheckableImageFilter -> {
                    if (item.type == action.type) {
                        val filterItem = item.items.firstOrNull { it.id == action.id }
                        filterItem?.let {
                            filterItem.isSelected = action.isSelected
                            updateSelected(action.type, filterItem.id, action.isSelected)
                        }
                    }
                }
                is MapFilterItem.Space, is MapFilterItem.Title -> {}
            }
        }
    }

    /**
     * Every item of every checkable group is flagged and added by id. Each add triggers its own
     * recount, so a list of n items produces n count updates.
     */
    private fun handleSelectAllClickedAction() {
        val selectedList = filter.data.map { item ->
            when (item) {
                is MapFilterItem.CheckableFilter -> {
                    item.items.map { filterItem ->
                        addToSelected(item.type, filterItem.id)
                        filterItem.isSelected = true
                        filterItem.copy()
                    }
                }
                is MapFilterItem.CheckableImageFilter -> {
                    item.items.map { filterItem ->
                        addToSelected(item.type, filterItem.id)
                        filterItem.isSelected = true
                        filterItem.copy()
                    }
                }
                is MapFilterItem.Space, is MapFilterItem.Title -> {}
            }
            // The list handed on holds the same item objects as filter.data, so the flags set
            // above are what the view receives.
            item
        }
        changeFilterList(selectedList)
    }

    private fun handleSelectFavoritesClickedAction() {
        // The selection starts from empty, so afterwards only ids that match a favorite stay
        // selected. Other groups are left with no selection and their items are unchecked to match.
        filter.selected = hashMapOf()
        filter.data.forEach { item ->
            when (item) {
                is MapFilterItem.CheckableFilter -> {
                    // Type items are matched against each favorite's variationId and vendor items
                    // against its vendorId. Any other group is unchecked, because the selection
                    // was just emptied.
                    if (item.type == FilterType.TYPES) {
                        item.items.forEach { element ->
                            val contains = favorites.any { element.id == it.variationId }
                            element.isSelected = contains
                            if (contains) {
                                addToSelected(
                                    item.type,
                                    element.id
                                )
                            }
                        }
                    } else {
                        item.items.forEach { element -> element.isSelected = false }
                    }
                }
                is MapFilterItem.CheckableImageFilter -> {
                    if (item.type == FilterType.VENDORS) {
                        item.items.forEach { element ->
                            val contains = favorites.any { element.id == it.vendorId }
                            element.isSelected = contains
                            if (contains) {
                                addToSelected(
                                    item.type,
                                    element.id
                                )
                            }
                        }
                    } else {
                        item.items.forEach { element -> element.isSelected = false }
                    }
                }
                is MapFilterItem.Space, is MapFilterItem.Title -> {}
            }
        }
        stateLiveData.change {
            copy(filters = filter.data)
        }
        // Needed because filter.selected was replaced. When no favorite matches, the count drops
        // to 0.
        updateEnabledFiltersCount()
    }

    private fun handleApplyClickedAction() {
        // The result is the live filter object, with its selection map and item flags as they
        // stand now.
        postEvent(SetResultAndCloseEvent(filter))
    }

    private fun handleClearAllClickedAction() {
        filter.selected = hashMapOf()
        filter.data.forEach { item ->
            when (item) {
                is MapFilterItem.CheckableFilter -> {
                    item.items.forEach { filterItem ->
                        filterItem.isSelected = false
                    }
                }
                is MapFilterItem.CheckableImageFilter -> {
                    item.items.forEach { filterItem ->
                        filterItem.isSelected = false
                    }
                }
                is MapFilterItem.Space, is MapFilterItem.Title -> {}
            }
        }
        stateLiveData.change {
            copy(filters = filter.data)
        }
        updateEnabledFiltersCount()
    }

    private fun changeFilterList(list: List<MapFilterItem>) {
        stateLiveData.change {
            copy(filters = list)
        }
    }

    /**
     * This keeps filter.selected in step with the flag that the caller has just set.
     */
    private fun updateSelected(type: String, id: String, isSelected: Boolean) {
        if (isSelected) addToSelected(type, id) else removeFromSelected(type, id)
    }

    private fun addToSelected(type: String, id: String) {
        // Lists are created lazily per type, so a type gets an entry only after one of its ids has
        // been added.
        if (filter.selected[type] == null) {
            filter.selected[type] = arrayListOf()
        }
        // Duplicate ids are skipped, so each id counts once in enableFiltersCount.
        if (filter.selected[type]?.contains(id) == false) {
            filter.selected[type]?.add(id)
        }
        updateEnabledFiltersCount()
    }

    private fun removeFromSelected(type: String, id: String) {
        // Removing from a missing type does nothing. An emptied list stays in the map and adds 0
        // to the count.
        filter.selected[type]?.remove(id)
        updateEnabledFiltersCount()
    }

    private fun updateEnabledFiltersCount() {
        // For example, {TYPES: [a], VENDORS: []} gives 1.
        val enabledFilters = filter.selected.values.sumOf { it.count() }
        stateLiveData.change {
            copy(enableFiltersCount = enabledFilters)
        }
    }

    /**
     * Returns false at the first unchecked item in any checkable group. It returns true when no
     * group has any items.
     */
    private fun isAllSelected(): Boolean {
        filter.data.forEach { item ->
            when (item) {
                is MapFilterItem.CheckableFilter -> {
                    item.items.forEach { filterItem ->
                        if (!filterItem.isSelected)
                            return false
                    }
                }
                is MapFilterItem.CheckableImageFilter -> {
                    item.items.forEach { filterItem ->
                        if (!filterItem.isSelected)
                            return false
                    }
                }
                is MapFilterItem.Space, is MapFilterItem.Title -> {}
            }
        }
        return true
    }

    private fun isOnlyFavoritesSelected(): Boolean {
        val vendors =
            favorites.mapNotNull { product -> product.vendorId }
        val types =
            favorites.mapNotNull { product -> product.variationId }
        // The comparison ignores order but not repeats. A type with no entry yields null, which
        // never equals a list, so the result is then false.
        return filter.selected[FilterType.VENDORS]?.sorted() == vendors.sorted() &&
            filter.selected[FilterType.TYPES]?.sorted() == types.sorted()
    }

    private fun fetchFavourites() {
        // Only success is handled. On failure, favorites stays empty and the option stays hidden.
        getFavoritesUseCase.perform(viewModelScope) { result ->
            result.onSuccess { data ->
                favorites = data

                // The favorites option is shown only when there is at least one favorite and at
                // least one filter item matches it. A failed fetch leaves the option hidden.
                if (favorites.isNotEmpty()) {
                    if (hasItemsFromFavorite()) {
                        stateLiveData.change {
                            copy(isFavoritesVisible = true)
                        }
                    }
                }
            }
        }
    }

    // True when at least one filter item matches a favorite product by vendor or variation id.
    private fun hasItemsFromFavorite(): Boolean {
        var count = 0
        filter.data.forEach { item ->
            count += when (item) {
                is MapFilterItem.CheckableFilter -> {
                    // An item counts when its id equals either a favorite's vendorId or its
                    // variationId, whichever group the item is in. For example, one vendor item
                    // matching and two type items matching gives 3.
                    item.items.count { filterItem ->
                        val list = favorites.filter { product ->
                            product.vendorId == filterItem.id || product.variationId == filterItem.id
                        }
                        list.isNotEmpty()
                    }
                }
                is MapFilterItem.CheckableImageFilter -> {
                    item.items.count { filterItem ->
                        val list = favorites.filter { product ->
                            product.vendorId == filterItem.id || product.variationId == filterItem.id
                        }
                        list.isNotEmpty()
                    }
                }
                else -> 0
            }
        }
        // Only whether the total is above zero is used. Any single match is enough to show the
        // option.
        return count > 0
    }
}
