/*
 * Root type for the one-off events the products view model sends to the screen.
 */
package club.melrero.features.products.list

import club.melrero.base.ViewEvent

sealed class ProductsViewEvent : ViewEvent
