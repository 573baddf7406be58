/*
 * Exposes, under this fragment's name, navigation actions that are all defined on
 * NavGraphDirections, with each method forwarding its arguments and returning whatever that call
 * returns. Because every method delegates, adding or changing an action means changing
 * NavGraphDirections, after which the matching method here must be kept in step. Return types are
 * passed through unchanged, so some methods give plain NavDirections and others a
 * NavGraphDirections action type.
 */
package club.melrero.features.profile.edit;

import androidx.navigation.NavDirections;

import club.melrero.NavGraphDirections;
import club.melrero.domain.model.dto.user.FieldType;
import club.melrero.features.map.filter.adapter.MapFilter;

public class EditProfileFragmentDirections {
  /**
   * The private constructor blocks instantiation, since the class holds only static methods.
   */
  private EditProfileFragmentDirections() {
  }

  public static NavGraphDirections.ActionToLogin actionToLogin() {
    return NavGraphDirections.actionToLogin();
  }

  /**
   * fieldType and fieldValue are forwarded in the same order they arrive.
   */
  public static NavGraphDirections.ActionToEnterCode actionToEnterCode(
      FieldType fieldType, String fieldValue) {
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

  public static NavGraphDirections.ActionToServiceConnect actionToServiceConnect(
      String serviceId) {
    return NavGraphDirections.actionToServiceConnect(serviceId);
  }

  public static NavGraphDirections.ActionToArticles actionToArticles() {
    return NavGraphDirections.actionToArticles();
  }

  /**
   * Both parameters are Strings, so swapping id and link still compiles; the order must match
   * NavGraphDirections.actionToArticle.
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

  public static NavGraphDirections.ActionToMapFilter actionToMapFilter(
      MapFilter filter) {
    return NavGraphDirections.actionToMapFilter(filter);
  }

  /**
   * categoryId comes before categoryName, and both are Strings, so a reversed call compiles
   * silently.
   */
  public static NavGraphDirections.ActionToProducts actionToProducts(String categoryId,
      String categoryName) {
    return NavGraphDirections.actionToProducts(categoryId, categoryName);
  }

  public static NavDirections actionToFavoriteProducts() {
    return NavGraphDirections.actionToFavoriteProducts();
  }

  /**
   * The title comes first and the link second; the types cannot catch these two being swapped.
   */
  public static NavGraphDirections.ActionToWeb actionToWeb(String title,
      String link) {
    return NavGraphDirections.actionToWeb(title, link);
  }

  public static NavDirections actionToInvite() {
    return NavGraphDirections.actionToInvite();
  }
}
