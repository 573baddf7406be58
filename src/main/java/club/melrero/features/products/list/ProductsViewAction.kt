/*
 * Root type for the actions the products screen posts to its view model.
 */
package club.melrero.features.products.list

import club.melrero.base.ViewAction

sealed class ProductsViewAction : ViewAction
