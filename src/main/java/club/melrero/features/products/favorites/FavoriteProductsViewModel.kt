/*
 * Shows the user's favorite products, loading them whenever the screen is observed and removing
 * one when its favorite button is tapped. The private _products list is the source of truth, and
 * refreshUIData maps it into the state's products. View actions carry a position that is read
 * against _products. Removal is optimistic: the item leaves the list and the screen first, then
 * the use case runs, and a failure only posts an error.
 */
package club.melrero.features.products.favorites

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import club.melrero.base.BaseViewModel
import club.melrero.base.BaseViewModelAssistedFactory
import club.melrero.base.change
import club.melrero.domain.mapper.ProductMapper
import club.melrero.domain.model.dto.product.Product
import club.melrero.domain.usecase.favorite.GetFavoritesUseCase
import club.melrero.domain.usecase.favorite.RemoveFavoriteUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class FavoriteProductsViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val getFavoritesUseCase: GetFavoritesUseCase,
    private val removeFavoriteUseCase: RemoveFavoriteUseCase,
) : BaseViewModel<FavoriteProductsViewState, FavoriteProductsViewEvent, FavoriteProductsViewAction>(savedStateHandle) {

    /**
     * Positions from view actions index into this list, so it must match the last products pushed
     * to the state.
     */
    private var _products: List<Product> = emptyList()

    /**
     * Seeds a non-null state so that change calls always have a value to copy.
     */
    init {
        stateLiveData.value = FavoriteProductsViewState(
            isLoading = false
        )
    }

    /**
     * Each observe starts a fresh fetch whose success replaces _products wholesale.
     */
    override fun onObserve() {
        super.onObserve()

        fetchFavorites()
    }

    override fun onViewAction(action: FavoriteProductsViewAction) {
        // For example, position 2 opens the discount page for the third entry of _products.
        when (action) {
            is OnProductClickedAction -> postEvent(OpenDiscountPageEvent(_products[action.position].id))
            is OnProductFavoriteClickedAction -> handleOnProductFavoriteClickedAction(action)
        }
    }

    private fun handleOnProductFavoriteClickedAction(action: OnProductFavoriteClickedAction) {
        // Builds a new list and reassigns it rather than mutating the one the state was built
        // from.
        val list = _products.toMutableList()
        val product = list.removeAt(action.position)
        _products = list
        // The screen updates before the request is sent; if removal fails, the item is not put
        // back.
        refreshUIData()
        removeFromFavorite(product.id)
    }

    private fun fetchFavorites() {
        // update ui
        stateLiveData.change {
            copy(
                isLoading = true
            )
        }

        // On success the whole list is replaced and loading is cleared; on failure loading is
        // cleared and the error is posted.
        getFavoritesUseCase.perform(viewModelScope) {
            it.onSuccess { list ->
                _products = list
                refreshUIData()
            }.onFailure { e ->
                stateLiveData.change {
                    copy(
                        isLoading = false,
                    )
                }
                postError(e)
            }
        }
    }

    private fun removeFromFavorite(id: String) {
        // Success needs no work because the item was already dropped locally.
        removeFavoriteUseCase.perform(viewModelScope, id) {
            it.onSuccess {
            }.onFailure { e ->
                postError(e)
            }
        }
    }

    private fun refreshUIData() {
        // update ui
        stateLiveData.change {
            // Each product is copied before mapping, so the state is built from copies rather than
            // the list's own elements.
            copy(
                isLoading = false,
                products = ProductMapper().map(_products.map { it.copy() })
            )
        }
    }

    /**
     * Supplies SavedStateHandle at creation while Dagger injects the use cases.
     */
    @AssistedFactory
    interface Factory : BaseViewModelAssistedFactory<FavoriteProductsViewModel>
}
