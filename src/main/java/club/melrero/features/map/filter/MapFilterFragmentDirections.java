/*
 * Exposes the navigation actions available from the map filter screen. Each static method forwards
 * its arguments unchanged, in the same order, to the same-named method of NavGraphDirections and
 * returns that result. The class cannot be instantiated and holds no state. Return types mirror
 * NavGraphDirections: some actions come back as typed classes such as ActionToLogin or
 * ActionToMapFilter, and others as plain NavDirections.
 */
package club.melrero.features.map.filter;

import androidx.navigation.NavDirections;

import club.melrero.NavGraphDirections;
import club.melrero.domain.model.dto.user.FieldType;
import club.melrero.features.map.filter.adapter.MapFilter;

public class MapFilterFragmentDirections {
  private MapFilterFragmentDirections() {
  }

  /**
   * Because every method only forwards, a call here behaves exactly like the NavGraphDirections
   * call with the same arguments; changing a global action changes it here too.
   */
  public static NavGraphDirections.ActionToLogin actionToLogin() {
    return NavGraphDirections.actionToLogin();
  }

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

  public static NavGraphDirections.ActionToArticle actionToArticle(String id, String link) {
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

  /**
   * The MapFilter is handed on as given; this method does no null check of its own.
   */
  public static NavGraphDirections.ActionToMapFilter actionToMapFilter(MapFilter filter) {
    return NavGraphDirections.actionToMapFilter(filter);
  }

  public static NavGraphDirections.ActionToProducts actionToProducts(String categoryId,
      String categoryName) {
    return NavGraphDirections.actionToProducts(categoryId, categoryName);
  }

  public static NavDirections actionToFavoriteProducts() {
    return NavGraphDirections.actionToFavoriteProducts();
  }

  public static NavGraphDirections.ActionToWeb actionToWeb(String title, String link) {
    return NavGraphDirections.actionToWeb(title, link);
  }

  public static NavDirections actionToInvite() {
    return NavGraphDirections.actionToInvite();
  }
}
