/*
 * Lists the navigation actions reachable from the enter-code screen. Each of the seventeen static
 * methods forwards its arguments unchanged to the NavGraphDirections method of the same name and
 * returns that result. The behaviour of each action therefore lives in NavGraphDirections, not
 * here.
 */
package club.melrero.features.auth.enter_code;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import club.melrero.NavGraphDirections;
import club.melrero.domain.model.dto.user.FieldType;
import club.melrero.features.map.filter.adapter.MapFilter;

public class EnterCodeFragmentDirections {
  /**
   * Private constructor: the class holds only static methods and is never instantiated.
   */
  private EnterCodeFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionToLogin actionToLogin() {
    return NavGraphDirections.actionToLogin();
  }

  @NonNull
  public static NavGraphDirections.ActionToEnterCode actionToEnterCode(@NonNull FieldType fieldType,
      @NonNull String fieldValue) {
    return NavGraphDirections.actionToEnterCode(fieldType, fieldValue);
  }

  /**
   * Declared as plain NavDirections, so callers see only that interface, unlike the methods that
   * return a typed action.
   */
  @NonNull
  public static NavDirections actionToProfile() {
    return NavGraphDirections.actionToProfile();
  }

  @NonNull
  public static NavDirections actionToEditProfile() {
    return NavGraphDirections.actionToEditProfile();
  }

  @NonNull
  public static NavGraphDirections.ActionToVerifiedFiled actionToVerifiedFiled() {
    return NavGraphDirections.actionToVerifiedFiled();
  }

  @NonNull
  public static NavGraphDirections.ActionToServiceConnect actionToServiceConnect(@NonNull String serviceId) {
    return NavGraphDirections.actionToServiceConnect(serviceId);
  }

  @NonNull
  public static NavGraphDirections.ActionToArticles actionToArticles() {
    return NavGraphDirections.actionToArticles();
  }

  @NonNull
  public static NavGraphDirections.ActionToArticle actionToArticle(@NonNull String id,
      @NonNull String link) {
    return NavGraphDirections.actionToArticle(id, link);
  }

  @NonNull
  public static NavGraphDirections.ActionToDiscount actionToDiscount() {
    return NavGraphDirections.actionToDiscount();
  }

  @NonNull
  public static NavDirections actionToCategories() {
    return NavGraphDirections.actionToCategories();
  }

  @NonNull
  public static NavDirections actionToSavings() {
    return NavGraphDirections.actionToSavings();
  }

  @NonNull
  public static NavDirections actionToMap() {
    return NavGraphDirections.actionToMap();
  }

  @NonNull
  public static NavGraphDirections.ActionToMapFilter actionToMapFilter(@NonNull MapFilter filter) {
    return NavGraphDirections.actionToMapFilter(filter);
  }

  @NonNull
  public static NavGraphDirections.ActionToProducts actionToProducts(@NonNull String categoryId,
      @NonNull String categoryName) {
    return NavGraphDirections.actionToProducts(categoryId, categoryName);
  }

  @NonNull
  public static NavDirections actionToFavoriteProducts() {
    return NavGraphDirections.actionToFavoriteProducts();
  }

  @NonNull
  public static NavGraphDirections.ActionToWeb actionToWeb(@NonNull String title, @NonNull String link) {
    return NavGraphDirections.actionToWeb(title, link);
  }

  @NonNull
  public static NavDirections actionToInvite() {
    return NavGraphDirections.actionToInvite();
  }
}
