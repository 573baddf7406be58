/*
 * Gives the invite screen the same set of navigation actions as the rest of the graph: each static
 * method forwards to NavGraphDirections with its arguments unchanged and returns that result. No
 * state is kept, and the private constructor blocks instances.
 */
package club.melrero.features.profile.invite;

import androidx.navigation.NavDirections;

import club.melrero.NavGraphDirections;
import club.melrero.domain.model.dto.user.FieldType;
import club.melrero.features.map.filter.adapter.MapFilter;

public class InviteFragmentDirections {
  private InviteFragmentDirections() {
  }

  public static NavGraphDirections.ActionToLogin actionToLogin() {
    return NavGraphDirections.actionToLogin();
  }

  /**
   * fieldType and fieldValue are forwarded with no check made here.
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

  /**
   * serviceId is passed on as given; an empty or null id is not caught by this method.
   */
  public static NavGraphDirections.ActionToServiceConnect actionToServiceConnect(
      String serviceId) {
    return NavGraphDirections.actionToServiceConnect(serviceId);
  }

  public static NavGraphDirections.ActionToArticles actionToArticles() {
    return NavGraphDirections.actionToArticles();
  }

  /**
   * Order is id then link; both are Strings, so a swap compiles but sends each value to the
   * other's slot.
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

  /**
   * Returns NavDirections only, so no action-specific members are visible to the caller.
   */
  public static NavDirections actionToMap() {
    return NavGraphDirections.actionToMap();
  }

  public static NavGraphDirections.ActionToMapFilter actionToMapFilter(MapFilter filter) {
    return NavGraphDirections.actionToMapFilter(filter);
  }

  /**
   * Keep categoryId first and categoryName second to match NavGraphDirections.actionToProducts.
   */
  public static NavGraphDirections.ActionToProducts actionToProducts(
      String categoryId, String categoryName) {
    return NavGraphDirections.actionToProducts(categoryId, categoryName);
  }

  public static NavDirections actionToFavoriteProducts() {
    return NavGraphDirections.actionToFavoriteProducts();
  }

  /**
   * title precedes link, mirroring NavGraphDirections.actionToWeb; the types cannot guard the
   * order.
   */
  public static NavGraphDirections.ActionToWeb actionToWeb(String title,
      String link) {
    return NavGraphDirections.actionToWeb(title, link);
  }

  public static NavDirections actionToInvite() {
    return NavGraphDirections.actionToInvite();
  }
}
