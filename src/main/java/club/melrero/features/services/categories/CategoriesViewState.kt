/*
 * Holds one immutable snapshot of what the categories screen shows. Because it is a data class,
 * copy() can build a new state by changing only the fields that differ.
 */
package club.melrero.features.services.categories

import club.melrero.base.Text
import club.melrero.base.ViewState
import club.melrero.domain.model.dto.category.Category
import club.melrero.domain.model.dto.product.Product

/**
 * Each default describes an empty screen: not loading, no lists, both buttons hidden, empty texts
 * and no favorite or flag data.
 */
data class CategoriesViewState(
    val isLoading: Boolean = false,
    val categories: List<Category> = mutableListOf(),
    val history: List<Product> = mutableListOf(),
    val isVisibleButtonReplenish: Boolean = false,
    val isVisibleButtonSavings: Boolean = false,
    val moneyHint: Text = Text.String(""),
    val moneyValue: Text = Text.String(""),
    val savingsHint: Text = Text.String(""),
    val savingsValue: Text = Text.String(""),
    val favoriteLogoUrl: String? = null,
    val favoriteColor: Int? = null,
    val favoriteCategoryLogoUrl: String? = null,
    val countryFlag : Int? = null
) : ViewState
