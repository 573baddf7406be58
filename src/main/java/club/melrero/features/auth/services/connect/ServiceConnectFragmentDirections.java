/*
 * Gives the service-connect screen static methods for the app-wide navigation actions. Each one
 * forwards its arguments unchanged to the method of the same name on NavGraphDirections and
 * returns that result. Nothing is stored, so the order of calls does not matter.
 */
package club.melrero.features.auth.services.connect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class ServiceConnectFragmentDirections {
  /**
   * Private, so the class serves only as a holder for the static methods and cannot be
   * instantiated.
   */
  private ServiceConnectFragmentDirections() {
  }

  @NonNull
  public static ActionToLogin actionToLogin() {
    return NavGraphDirections.actionToLogin();
  }

  @NonNull
  public static ActionToEnterCode actionToEnterCode(@NonNull FieldType type, @NonNull String value) {
    // Passes the field type and its value through in the same order. Both are declared non-null
    // here.
    return NavGraphDirections.actionToEnterCode(type, value);
  }

  @NonNull
  public static NavDirections actionToProfile() {
    return NavGraphDirections.actionToProfile();
  }

  @NonNull
  public static NavDirections actionToEditProfile() {
    return NavGraphDirections.actionToEditProfile();
  }

  @NonNull
  public static ActionToVerifiedFiled actionToVerifiedFiled() {
    return NavGraphDirections.actionToVerifiedFiled();
  }

  @NonNull
  public static ActionToServiceConnect actionToServiceConnect(@NonNull String serviceId) {
    // Forwards the service id unchanged, so calling this from the service-connect screen itself
    // builds an action back to a service-connect destination with the new id.
    return NavGraphDirections.actionToServiceConnect(serviceId);
  }

  @NonNull
  public static ActionToArticles actionToArticles() {
    return NavGraphDirections.actionToArticles();
  }

  @NonNull
  public static ActionToArticle actionToArticle(@NonNull String postId, @NonNull String src) {
    // Forwards both strings in the same order: post id first, then src.
    return NavGraphDirections.actionToArticle(postId, src);
  }

  @NonNull
  public static ActionToDiscount actionToDiscount() {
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
  public static ActionToMapFilter actionToMapFilter(@NonNull MapFilter mapFilter) {
    // Passes the MapFilter object through unchanged. The returned action type comes from
    // NavGraphDirections.
    return NavGraphDirections.actionToMapFilter(mapFilter);
  }

  @NonNull
  public static ActionToProducts actionToProducts(@NonNull String id, @NonNull String name) {
    // Keeps the argument order of id, then name, when delegating.
    return NavGraphDirections.actionToProducts(id, name);
  }

  @NonNull
  public static NavDirections actionToFavoriteProducts() {
    return NavGraphDirections.actionToFavoriteProducts();
  }

  @NonNull
  public static ActionToWeb actionToWeb(@Nullable String title, @Nullable String link) {
    // Title and link are both marked nullable here and are forwarded as they are, with no check or
    // default applied.
    return NavGraphDirections.actionToWeb(title, link);
  }

  @NonNull
  public static NavDirections actionToInvite() {
    return NavGraphDirections.actionToInvite();
  }
}
