package club.melrero.features.products.favorites

import club.melrero.base.ViewEvent

/**
 * Base for every one-off event the view model sends to this screen.
 */
sealed class FavoriteProductsViewEvent : ViewEvent
