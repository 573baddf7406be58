/*
 * Gives the products list screen static navigation factories. Each one delegates to the
 * NavGraphDirections method of the same name with identical arguments and returns its result. The
 * class keeps no state, and any argument rules apply only in NavGraphDirections.
 */
package club.melrero.features.products.list;

import androidx.navigation.NavDirections;

import club.melrero.NavGraphDirections;
import club.melrero.domain.model.dto.user.FieldType;
import club.melrero.features.map.filter.adapter.MapFilter;

public class ProductsFragmentDirections {
  /**
   * No instances; all access is through the static methods.
   */
  private ProductsFragmentDirections() {
  }

  public static NavGraphDirections.ActionToLogin actionToLogin() {
    return NavGraphDirections.actionToLogin();
  }

  /**
   * The FieldType and String go on together in this order, unchecked here.
   */
  public static NavGraphDirections.ActionToEnterCode actionToEnterCode(FieldType fieldType,
      String fieldValue) {
    return NavGraphDirections.actionToEnterCode(fieldType, fieldValue);
  }

  public static NavDirections actionToProfile() {
    return NavGraphDirections.actionToProfile();
  }

  public static NavDirections actionToEditProfile() {
    return NavGraphDirections.actionToEditProfile();
  }

  public static NavGraphDirections.ActionToVerifiedFiled actionToVerifiedFiled() {
    return NavGraphDirections.actionToVerifiedFiled();
  }

  public static NavGraphDirections.ActionToServiceConnect actionToServiceConnect(String serviceId) {
    return NavGraphDirections.actionToServiceConnect(serviceId);
  }

  public static NavGraphDirections.ActionToArticles actionToArticles() {
    return NavGraphDirections.actionToArticles();
  }

  /**
   * Two String parameters in a row; keep id before link to match the delegate.
   */
  public static NavGraphDirections.ActionToArticle actionToArticle(String id,
      String link) {
    return NavGraphDirections.actionToArticle(id, link);
  }

  public static NavGraphDirections.ActionToDiscount actionToDiscount() {
    return NavGraphDirections.actionToDiscount();
  }

  public static NavDirections actionToCategories() {
    return NavGraphDirections.actionToCategories();
  }

  public static NavDirections actionToSavings() {
    return NavGraphDirections.actionToSavings();
  }

  public static NavDirections actionToMap() {
    return NavGraphDirections.actionToMap();
  }

  public static NavGraphDirections.ActionToMapFilter actionToMapFilter(MapFilter filter) {
    return NavGraphDirections.actionToMapFilter(filter);
  }

  /**
   * Reaching another products list from this one passes the new categoryId and categoryName in the
   * order ProductsFragmentArgs reads them.
   */
  public static NavGraphDirections.ActionToProducts actionToProducts(String categoryId,
      String categoryName) {
    return NavGraphDirections.actionToProducts(categoryId, categoryName);
  }

  public static NavDirections actionToFavoriteProducts() {
    return NavGraphDirections.actionToFavoriteProducts();
  }

  /**
   * title first, then link; both are forwarded with no check for null or empty text.
   */
  public static NavGraphDirections.ActionToWeb actionToWeb(String title, String link) {
    return NavGraphDirections.actionToWeb(title, link);
  }

  public static NavDirections actionToInvite() {
    return NavGraphDirections.actionToInvite();
  }
}
