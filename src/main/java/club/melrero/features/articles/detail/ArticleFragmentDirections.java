/*
 * Lets the article screen reach every global navigation action. Each static method takes the same
 * arguments as the matching NavGraphDirections method and returns its result, so this class keeps
 * no state of its own. Actions with arguments return typed action objects, while those without
 * arguments are returned as plain NavDirections or their own action types.
 */
package club.melrero.features.articles.detail;

import androidx.navigation.NavDirections;

import club.melrero.NavGraphDirections;
import club.melrero.domain.model.dto.user.FieldType;
import club.melrero.features.map.filter.adapter.MapFilter;

public class ArticleFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private ArticleFragmentDirections() {
  }

  public static NavGraphDirections.ActionToLogin actionToLogin() {
    return NavGraphDirections.actionToLogin();
  }

  /**
   * Passes the field type and value through unchanged. Any check on them happens inside
   * NavGraphDirections, not here.
   */
  public static NavGraphDirections.ActionToEnterCode actionToEnterCode(FieldType fieldType, String fieldValue) {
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
   * The id and link given here go to NavGraphDirections.actionToArticle, which is the entry point
   * for building article-screen navigation from this screen.
   */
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
   * Forwards the MapFilter object as is. This class neither copies it nor checks it.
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
