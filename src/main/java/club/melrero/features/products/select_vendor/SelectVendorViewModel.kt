/*
 * Loads the vendors of one category, shows them as a selectable list, and toggles a vendor's
 * favorite status when the view reports a selection change. Construction sets a loading state and
 * starts the fetch. The result fills the private _vendors list, which is the source of every
 * published state. A toggle flips the local flag and publishes at once. It then calls the add or
 * remove use case and flips the flag back if that call fails, posting the error.
 */
package club.melrero.features.products.select_vendor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import club.melrero.base.BaseViewModel
import club.melrero.base.ViewModelAssistedFactory
import club.melrero.base.change
import club.melrero.domain.usecase.category.GetCategoryVendorsUseCase
import club.melrero.domain.usecase.favorite.AddFavoriteVendorUseCase
import club.melrero.domain.usecase.favorite.RemoveFavoriteVendorUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SelectVendorViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted private val categoryId: String,
    private val getCategoryVendorsUseCase: GetCategoryVendorsUseCase,
    private val addFavoriteVendorUseCase: AddFavoriteVendorUseCase,
    private val removeFavoriteVendorUseCase: RemoveFavoriteVendorUseCase
) : BaseViewModel<SelectVendorViewState, SelectVendorViewEvent, SelectVendorViewAction>(savedStateHandle) {

    @AssistedFactory
    interface Factory : ViewModelAssistedFactory<SelectVendorViewModel> {
        fun create(@Assisted savedStateHandle: SavedStateHandle, @Assisted categoryId: String): SelectVendorViewModel
    }

    /**
     * Mutable working list. updateVendorSelectionState changes its entries in place, and only
     * copies of them go into the view state.
     */
    private var _vendors: List<SelectVendorViewState.Vendor> = emptyList()

    init {
        stateLiveData.value = SelectVendorViewState(
            isLoading = true,
            data = listOf()
        )
        fetchVendors()
    }

    // BaseViewModel Action Handler
    override fun onViewAction(action: SelectVendorViewAction) {
        when(action) {
            is VendorSelectionChangedAction -> handleVendorSelectionChangedAction(action)
            else -> {}
        }
    }

    // Actions
    private fun handleVendorSelectionChangedAction(action: VendorSelectionChangedAction) {
        // isSelected is the state before the tap: a selected vendor is deselected and removed from
        // favorites, and an unselected one is selected and added.
        if (action.isSelected) {
            updateVendorSelectionState(action.id, false)
            removeFromFavorite(action.id)
        } else {
            updateVendorSelectionState(action.id, true)
            addToFavorite(action.id)
        }
    }


    // Request
    private fun fetchVendors() {
        getCategoryVendorsUseCase.perform(viewModelScope, categoryId) { result ->
            if (result.isSuccess) {
                val vendors = result.getOrThrow()

                // Null fields become empty strings, and a null favorite flag becomes false.
                _vendors = vendors.map { vendor ->  SelectVendorViewState.Vendor(
                    id = vendor.id ?: "",
                    title = vendor.title ?: "",
                    logo = vendor.headerLogo ?: "",
                    isSelected = vendor.isFavorite ?: false
                ) }

                refreshUIData()
            }

            // On failure only the loading flag is cleared; data stays the empty list set in init.
            result.exceptionOrNull()?.let {
                change(stateLiveData) { copy(isLoading = false) }
                postError(it)
            }
        }
    }

    private fun addToFavorite(id: String) {
        addFavoriteVendorUseCase.perform(viewModelScope, id) { result ->
            // Revert the optimistic selection on failure
            result.exceptionOrNull()?.let {
                updateVendorSelectionState(id, false)
                postError(it)
            }
        }
    }

    private fun removeFromFavorite(id: String) {
        removeFavoriteVendorUseCase.perform(viewModelScope, id) { result ->
            // Revert the optimistic deselection on failure
            result.exceptionOrNull()?.let {
                updateVendorSelectionState(id, true)
                postError(it)
            }
        }
    }


    // UI Update
    private fun updateVendorSelectionState(id: String, isSelected: Boolean) {
        // An id that is not in the list leaves the state unchanged and publishes nothing.
        val index = _vendors.indexOfFirst { it.id == id }
        if (index == -1) {
            return
        } else {
            _vendors[index].isSelected = isSelected
        }

        refreshUIData()
    }

    private fun refreshUIData() {
        change(stateLiveData) {
            // Each Vendor is copied so that later in-place edits to _vendors do not alter objects
            // already inside a published state.
            copy(isLoading = false, data = _vendors.map { it.copy() })
        }
    }
}
