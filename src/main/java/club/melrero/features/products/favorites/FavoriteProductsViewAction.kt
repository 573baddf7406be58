package club.melrero.features.products.favorites

import club.melrero.base.ViewAction

/**
 * Base for every action this screen sends to its view model.
 */
sealed class FavoriteProductsViewAction : ViewAction
