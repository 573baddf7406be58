/*
 * Declares one method that receives a FavoriteProductsFragment to inject.
 */
package club.melrero.features.products.favorites;

public interface FavoriteProductsFragment_GeneratedInjector {
  void injectFavoriteProductsFragment(FavoriteProductsFragment favoriteProductsFragment);
}
