/*
 * Declares one method that receives a ProductsFragment to inject.
 */
package club.melrero.features.products.list;

public interface ProductsFragment_GeneratedInjector {
  void injectProductsFragment(ProductsFragment productsFragment);
}
