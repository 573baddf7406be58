/*
 * Supplies the profile screen with its navigation actions by forwarding each static call to
 * NavGraphDirections with the same arguments in the same order, so every action reachable here is
 * the graph-wide one. The class keeps no state and is never instantiated.
 */
package club.melrero.features.profile.info;

import androidx.navigation.NavDirections;

import club.melrero.NavGraphDirections;
import club.melrero.domain.model.dto.user.FieldType;
import club.melrero.features.map.filter.adapter.MapFilter;

public class ProfileFragmentDirections {
  /**
   * Private so the class serves only as a holder of static forwarding methods.
   */
  private ProfileFragmentDirections() {
  }

  public static NavGraphDirections.ActionToLogin actionToLogin() {
    return NavGraphDirections.actionToLogin();
  }

  /**
   * Adds no check of its own; fieldType and fieldValue reach NavGraphDirections exactly as given.
   */
  public static NavGraphDirections.ActionToEnterCode actionToEnterCode(FieldType fieldType,
      String fieldValue) {
    return NavGraphDirections.actionToEnterCode(fieldType, fieldValue);
  }

  public static NavDirections actionToProfile() {
    return NavGraphDirections.actionToProfile();
  }

  /**
   * Typed as plain NavDirections, so callers get only that interface from this method.
   */
  public static NavDirections actionToEditProfile() {
    return NavGraphDirections.actionToEditProfile();
  }

  public static NavGraphDirections.ActionToVerifiedFiled actionToVerifiedFiled() {
    return NavGraphDirections.actionToVerifiedFiled();
  }

  public static NavGraphDirections.ActionToServiceConnect actionToServiceConnect(
      String serviceId) {
    return NavGraphDirections.actionToServiceConnect(serviceId);
  }

  public static NavGraphDirections.ActionToArticles actionToArticles() {
    return NavGraphDirections.actionToArticles();
  }

  /**
   * Both parameters are Strings, so their order matters: id goes first and link second, and
   * swapping them would still compile.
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
   * categoryId must come before categoryName; the compiler cannot catch a swap between the two
   * Strings.
   */
  public static NavGraphDirections.ActionToProducts actionToProducts(
      String categoryId, String categoryName) {
    return NavGraphDirections.actionToProducts(categoryId, categoryName);
  }

  public static NavDirections actionToFavoriteProducts() {
    return NavGraphDirections.actionToFavoriteProducts();
  }

  public static NavGraphDirections.ActionToWeb actionToWeb(String title,
      String link) {
    return NavGraphDirections.actionToWeb(title, link);
  }

  public static NavDirections actionToInvite() {
    return NavGraphDirections.actionToInvite();
  }
}
