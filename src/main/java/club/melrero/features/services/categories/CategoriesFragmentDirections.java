/*
 * Exposes the navigation actions reachable from the categories screen by forwarding each call to
 * the matching NavGraphDirections method. The screen therefore reaches the same global
 * destinations, with the same argument objects, as any other screen that uses those shared
 * actions. Each static method returns whatever NavGraphDirections builds. Parameterless actions
 * come back as a plain NavDirections or a typed action. The class keeps no state.
 */
package club.melrero.features.services.categories;

import androidx.navigation.NavDirections;

import club.melrero.NavGraphDirections;
import club.melrero.NavGraphDirections.ActionToArticle;
import club.melrero.NavGraphDirections.ActionToArticles;
import club.melrero.NavGraphDirections.ActionToDiscount;
import club.melrero.NavGraphDirections.ActionToEnterCode;
import club.melrero.NavGraphDirections.ActionToLogin;
import club.melrero.NavGraphDirections.ActionToMapFilter;
import club.melrero.NavGraphDirections.ActionToProducts;
import club.melrero.NavGraphDirections.ActionToServiceConnect;
import club.melrero.NavGraphDirections.ActionToVerifiedFiled;
import club.melrero.NavGraphDirections.ActionToWeb;
import club.melrero.domain.model.dto.user.FieldType;
import club.melrero.features.map.filter.adapter.MapFilter;

public class CategoriesFragmentDirections {
  /**
   * Private so the class is used only through its static methods and never instantiated.
   */
  private CategoriesFragmentDirections() {
  }

  public static ActionToLogin actionToLogin() {
    return NavGraphDirections.actionToLogin();
  }

  /**
   * The field type and value pass straight through without checks, so a null or empty value
   * reaches the destination exactly as given.
   */
  public static ActionToEnterCode actionToEnterCode(FieldType fieldType,
      String fieldValue) {
    return NavGraphDirections.actionToEnterCode(fieldType, fieldValue);
  }

  public static NavDirections actionToProfile() {
    return NavGraphDirections.actionToProfile();
  }

  public static NavDirections actionToEditProfile() {
    return NavGraphDirections.actionToEditProfile();
  }

  public static ActionToVerifiedFiled actionToVerifiedFiled() {
    return NavGraphDirections.actionToVerifiedFiled();
  }

  public static ActionToServiceConnect actionToServiceConnect(String serviceId) {
    return NavGraphDirections.actionToServiceConnect(serviceId);
  }

  public static ActionToArticles actionToArticles() {
    return NavGraphDirections.actionToArticles();
  }

  public static ActionToArticle actionToArticle(String id, String link) {
    return NavGraphDirections.actionToArticle(id, link);
  }

  public static ActionToDiscount actionToDiscount() {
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

  /**
   * The initial filter is handed on as is, which lets the filter destination open with the
   * caller's current selection.
   */
  public static ActionToMapFilter actionToMapFilter(MapFilter initialFilter) {
    return NavGraphDirections.actionToMapFilter(initialFilter);
  }

  /**
   * The category id and name are forwarded in this order. Swapping the two String arguments still
   * compiles but puts each value in the other's slot.
   */
  public static ActionToProducts actionToProducts(String categoryId,
      String categoryName) {
    return NavGraphDirections.actionToProducts(categoryId, categoryName);
  }

  public static NavDirections actionToFavoriteProducts() {
    return NavGraphDirections.actionToFavoriteProducts();
  }

  public static ActionToWeb actionToWeb(String title, String url) {
    return NavGraphDirections.actionToWeb(title, url);
  }

  public static NavDirections actionToInvite() {
    return NavGraphDirections.actionToInvite();
  }
}
