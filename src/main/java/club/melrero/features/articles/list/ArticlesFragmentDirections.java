/*
 * Lists the navigation actions that can be started from the articles list screen. Every method
 * forwards to the factory of the same name in NavGraphDirections, so these are actions defined on
 * the navigation graph itself, and each argument passes through unchanged and in the same order.
 * The private constructor leaves the class as a holder of static methods only.
 */
package club.melrero.features.articles.list;

import androidx.navigation.NavDirections;

import club.melrero.NavGraphDirections;
import club.melrero.domain.model.dto.user.FieldType;
import club.melrero.features.map.filter.adapter.MapFilter;

public class ArticlesFragmentDirections {
  /**
   * No instances; all access goes through the static methods.
   */
  private ArticlesFragmentDirections() {
  }

  public static NavGraphDirections.ActionToLogin actionToLogin() {
    return NavGraphDirections.actionToLogin();
  }

  public static NavGraphDirections.ActionToEnterCode actionToEnterCode(
      FieldType fieldType, String fieldValue) {
    // fieldType and fieldValue are forwarded in declaration order.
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
    // The service id is forwarded as given, with no check here.
    return NavGraphDirections.actionToServiceConnect(serviceId);
  }

  public static NavGraphDirections.ActionToArticles actionToArticles() {
    return NavGraphDirections.actionToArticles();
  }

  public static NavGraphDirections.ActionToArticle actionToArticle(String id,
      String link) {
    // Both parameters are Strings, so swapping id and link at a call site compiles but sends each
    // value into the other argument.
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
    // The MapFilter object is forwarded as is.
    return NavGraphDirections.actionToMapFilter(filter);
  }

  public static NavGraphDirections.ActionToProducts actionToProducts(String categoryId,
      String categoryName) {
    // categoryId and categoryName are both Strings and are forwarded in this order; a swapped call
    // still compiles.
    return NavGraphDirections.actionToProducts(categoryId, categoryName);
  }

  public static NavDirections actionToFavoriteProducts() {
    return NavGraphDirections.actionToFavoriteProducts();
  }

  public static NavGraphDirections.ActionToWeb actionToWeb(String title,
      String link) {
    // title comes before link; a swapped call still compiles.
    return NavGraphDirections.actionToWeb(title, link);
  }

  public static NavDirections actionToInvite() {
    return NavGraphDirections.actionToInvite();
  }
}
