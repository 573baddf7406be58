/*
 * Wraps one favorite flag apart from the full ProductEntity.Base.
 */
package club.melrero.features.products.list.adapter.products

internal data class FavoritePayload(
    val isFavorite: Boolean
)
