/*
 * Declares the hook that injects dependencies into a CategoriesFragment.
 */
package club.melrero.features.services.categories;

public interface CategoriesFragment_GeneratedInjector {
  void injectCategoriesFragment(CategoriesFragment categoriesFragment);
}
