/*
 * Lists the navigation actions the login screen can trigger, each returned by a static method that
 * forwards its arguments unchanged to the matching NavGraphDirections method. Destination ids and
 * argument handling therefore all come from NavGraphDirections.
 */
package club.melrero.features.auth.login;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import club.melrero.NavGraphDirections;
import club.melrero.domain.model.dto.user.FieldType;
import club.melrero.features.map.filter.adapter.MapFilter;

public class LoginFragmentDirections {
  /**
   * Private so the class acts only as a holder of static methods.
   */
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionToLogin actionToLogin() {
    return NavGraphDirections.actionToLogin();
  }

  /**
   * fieldType must be non-null, while fieldValue may be null; both go through to
   * NavGraphDirections untouched.
   */
  @NonNull
  public static NavGraphDirections.ActionToEnterCode actionToEnterCode(@NonNull FieldType fieldType,
      @Nullable String fieldValue) {
    return NavGraphDirections.actionToEnterCode(fieldType, fieldValue);
  }

  /**
   * The argument-free actions return a plain NavDirections rather than a typed action class.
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

  /**
   * serviceId is required and is passed straight through.
   */
  @NonNull
  public static NavGraphDirections.ActionToServiceConnect actionToServiceConnect(@NonNull String serviceId) {
    return NavGraphDirections.actionToServiceConnect(serviceId);
  }

  @NonNull
  public static NavGraphDirections.ActionToArticles actionToArticles() {
    return NavGraphDirections.actionToArticles();
  }

  /**
   * id and link are both required.
   */
  @NonNull
  public static NavGraphDirections.ActionToArticle actionToArticle(@NonNull String id, @NonNull String link) {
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

  /**
   * The MapFilter is handed over as is.
   */
  @NonNull
  public static NavGraphDirections.ActionToMapFilter actionToMapFilter(@NonNull MapFilter filter) {
    return NavGraphDirections.actionToMapFilter(filter);
  }

  /**
   * categoryId is required, while categoryName may be null.
   */
  @NonNull
  public static NavGraphDirections.ActionToProducts actionToProducts(@NonNull String categoryId, @Nullable String categoryName) {
    return NavGraphDirections.actionToProducts(categoryId, categoryName);
  }

  @NonNull
  public static NavDirections actionToFavoriteProducts() {
    return NavGraphDirections.actionToFavoriteProducts();
  }

  /**
   * link is required, while title may be null.
   */
  @NonNull
  public static NavGraphDirections.ActionToWeb actionToWeb(@Nullable String title, @NonNull String link) {
    return NavGraphDirections.actionToWeb(title, link);
  }

  @NonNull
  public static NavDirections actionToInvite() {
    return NavGraphDirections.actionToInvite();
  }
}
