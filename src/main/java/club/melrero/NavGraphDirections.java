// Stand-in for the class that the Navigation Safe Args (Java) generator writes from
// res/navigation/nav_graph.xml: the graph's global actions (action_to_*), in the generator's form.
package club.melrero;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import club.melrero.domain.model.dto.user.FieldType;
import club.melrero.features.map.filter.adapter.MapFilter;
import java.io.Serializable;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

/**
 * Collects the graph's global actions as static factories; each returns a NavDirections value that
 * pairs an R.id action id with a Bundle of arguments, which a NavController can navigate with.
 */
public class NavGraphDirections {
  /**
   * Private, so the class is never instantiated and is used only through its static factories.
   */
  private NavGraphDirections() {
  }

  /**
   * Returns a builder with no arguments stored; fieldType stays absent until setFieldType is
   * called, and getArguments then falls back to FieldType.EMAIL.
   */
  @NonNull
  public static ActionToLogin actionToLogin() {
    return new ActionToLogin();
  }

  /**
   * Both values are required; a null for either makes the constructor throw
   * IllegalArgumentException, so no direction object is returned.
   */
  @NonNull
  public static ActionToEnterCode actionToEnterCode(@NonNull FieldType fieldType, @NonNull String fieldValue) {
    return new ActionToEnterCode(fieldType, fieldValue);
  }

  /**
   * Actions without arguments use ActionOnlyNavDirections, which carries just the action id and an
   * empty argument bundle.
   */
  @NonNull
  public static NavDirections actionToProfile() {
    return new ActionOnlyNavDirections(R.id.action_to_profile);
  }

  /**
   * Only the edit-profile action id travels; there are no arguments to set or check.
   */
  @NonNull
  public static NavDirections actionToEditProfile() {
    return new ActionOnlyNavDirections(R.id.action_to_edit_profile);
  }

  /**
   * Same pattern as actionToLogin: fieldType is optional, and an unset value becomes
   * FieldType.EMAIL in the bundle.
   */
  @NonNull
  public static ActionToVerifiedFiled actionToVerifiedFiled() {
    return new ActionToVerifiedFiled();
  }

  /**
   * serviceId is checked for null in the constructor; setServiceId can replace it later under the
   * same check.
   */
  @NonNull
  public static ActionToServiceConnect actionToServiceConnect(@NonNull String serviceId) {
    return new ActionToServiceConnect(serviceId);
  }

  /**
   * categoryId is optional; if it is never set, the bundle still gets the key, with a null value.
   */
  @NonNull
  public static ActionToArticles actionToArticles() {
    return new ActionToArticles();
  }

  /**
   * Both arguments are nullable, and the constructor stores both even when null, so the bundle
   * always contains "id" and "link".
   */
  @NonNull
  public static ActionToArticle actionToArticle(@Nullable String id, @Nullable String link) {
    return new ActionToArticle(id, link);
  }

  /**
   * id is optional and defaults to a null entry in the bundle.
   */
  @NonNull
  public static ActionToDiscount actionToDiscount() {
    return new ActionToDiscount();
  }

  /**
   * Argument-free, like actionToProfile: only R.id.action_to_categories is carried.
   */
  @NonNull
  public static NavDirections actionToCategories() {
    return new ActionOnlyNavDirections(R.id.action_to_categories);
  }

  /**
   * Argument-free; the returned directions hold the savings action id alone.
   */
  @NonNull
  public static NavDirections actionToSavings() {
    return new ActionOnlyNavDirections(R.id.action_to_savings);
  }

  /**
   * Argument-free; the returned directions hold the map action id alone.
   */
  @NonNull
  public static NavDirections actionToMap() {
    return new ActionOnlyNavDirections(R.id.action_to_map);
  }

  /**
   * filter is required; whether it goes into the Bundle as Parcelable or Serializable is decided
   * only when getArguments runs.
   */
  @NonNull
  public static ActionToMapFilter actionToMapFilter(@NonNull MapFilter filter) {
    return new ActionToMapFilter(filter);
  }

  /**
   * Both category values are required and checked for null in the constructor, in the order id
   * then name.
   */
  @NonNull
  public static ActionToProducts actionToProducts(@NonNull String categoryId, @NonNull String categoryName) {
    return new ActionToProducts(categoryId, categoryName);
  }

  /**
   * Argument-free; only the favorite-products action id is carried.
   */
  @NonNull
  public static NavDirections actionToFavoriteProducts() {
    return new ActionOnlyNavDirections(R.id.action_to_favorite_products);
  }

  /**
   * title and link are both required; a null in either throws before any object is returned.
   */
  @NonNull
  public static ActionToWeb actionToWeb(@NonNull String title, @NonNull String link) {
    return new ActionToWeb(title, link);
  }

  /**
   * Argument-free; only the invite action id is carried.
   */
  @NonNull
  public static NavDirections actionToInvite() {
    return new ActionOnlyNavDirections(R.id.action_to_invite);
  }

  /**
   * Builder for the login action; its single optional argument lives in the arguments map and
   * becomes a Bundle only when getArguments is called.
   */
  public static class ActionToLogin implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Reachable only through NavGraphDirections.actionToLogin.
     */
    private ActionToLogin() {
    }

    /**
     * Rejects null, so a stored fieldType is never null; returns this so calls chain, as in
     * actionToLogin().setFieldType(type).
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToLogin setFieldType(@NonNull FieldType fieldType) {
      if (fieldType == null) {
        throw new IllegalArgumentException("Argument \"fieldType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fieldType", fieldType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so later setter calls do not change bundles already
      // handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fieldType")) {
        FieldType fieldType = (FieldType) arguments.get("fieldType");
        // The Parcelable test looks at the declared class FieldType, not the value, so one branch
        // is taken for every value; the fieldType == null arm is never hit from here because
        // setFieldType refuses null. If FieldType is an enum it is Serializable by the language
        // rules and takes the putSerializable branch.
        if (Parcelable.class.isAssignableFrom(FieldType.class) || fieldType == null) {
          __result.putParcelable("fieldType", Parcelable.class.cast(fieldType));
        } else if (Serializable.class.isAssignableFrom(FieldType.class)) {
          __result.putSerializable("fieldType", Serializable.class.cast(fieldType));
        } else {
          // Reached only if FieldType is neither Parcelable nor Serializable; the failure then
          // shows up at navigation time, not when the argument was set.
          throw new UnsupportedOperationException(FieldType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default when setFieldType was never called: the bundle carries FieldType.EMAIL, but
        // getFieldType still returns null because the map has no entry.
        __result.putSerializable("fieldType", FieldType.EMAIL);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Integer action id from the R resource class, used to find the action in the navigation
      // graph.
      return R.id.action_to_login;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FieldType getFieldType() {
      // Reads the map directly, so it returns null while fieldType is unset despite the @NonNull
      // mark; the EMAIL default exists only in getArguments.
      return (FieldType) arguments.get("fieldType");
    }

    /**
     * Equal means same class, same set of stored keys, equal values and the same action id; so an
     * unset fieldType and one explicitly set to EMAIL compare unequal even though both produce a
     * bundle holding EMAIL.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToLogin that = (ActionToLogin) object;
      // Presence is compared before the value because get returns null for an absent key, so
      // values alone could not tell "unset" apart.
      if (arguments.containsKey("fieldType") != that.arguments.containsKey("fieldType")) {
        return false;
      }
      if (getFieldType() != null ? !getFieldType().equals(that.getFieldType()) : that.getFieldType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the argument hash and the action id with the 31 multiplier; with fieldType unset,
     * result is 31 * (31 * 1 + 0) + id, i.e. 961 plus the action id. Key presence is not hashed,
     * which still gives equal objects equal hashes.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFieldType() != null ? getFieldType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the getter values, so an unset fieldType shows as null rather than EMAIL.
     */
    @Override
    public String toString() {
      return "ActionToLogin(actionId=" + getActionId() + "){"
          + "fieldType=" + getFieldType()
          + "}";
    }
  }

  /**
   * Directions to the code-entry action; fieldType and fieldValue are always present, because the
   * only constructor stores both and the setters reject null.
   */
  public static class ActionToEnterCode implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores in order, so a null fieldValue throws after fieldType is already in the
     * map; the exception ends construction, so that half-filled object is never returned.
     */
    @SuppressWarnings("unchecked")
    private ActionToEnterCode(@NonNull FieldType fieldType, @NonNull String fieldValue) {
      if (fieldType == null) {
        throw new IllegalArgumentException("Argument \"fieldType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fieldType", fieldType);
      if (fieldValue == null) {
        throw new IllegalArgumentException("Argument \"fieldValue\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fieldValue", fieldValue);
    }

    /**
     * Overwrites the constructor's value under the same non-null rule, so the key stays present.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToEnterCode setFieldType(@NonNull FieldType fieldType) {
      if (fieldType == null) {
        throw new IllegalArgumentException("Argument \"fieldType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fieldType", fieldType);
      return this;
    }

    /**
     * Replaces fieldValue; null is refused just as in the constructor, keeping getFieldValue
     * non-null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToEnterCode setFieldValue(@NonNull String fieldValue) {
      if (fieldValue == null) {
        throw new IllegalArgumentException("Argument \"fieldValue\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fieldValue", fieldValue);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // No default branches here: both keys are set at construction, so each containsKey test
      // always passes.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fieldType")) {
        FieldType fieldType = (FieldType) arguments.get("fieldType");
        // Same class-level choice as in ActionToLogin: Parcelable if FieldType implements it,
        // otherwise Serializable, otherwise an UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(FieldType.class) || fieldType == null) {
          __result.putParcelable("fieldType", Parcelable.class.cast(fieldType));
        } else if (Serializable.class.isAssignableFrom(FieldType.class)) {
          __result.putSerializable("fieldType", Serializable.class.cast(fieldType));
        } else {
          throw new UnsupportedOperationException(FieldType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("fieldValue")) {
        String fieldValue = (String) arguments.get("fieldValue");
        // The string is put as is; the constructor and setter guarantee it is not null.
        __result.putString("fieldValue", fieldValue);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The action id that pairs these arguments with the code-entry destination in the graph.
      return R.id.action_to_enter_code;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FieldType getFieldType() {
      // Never null here, because construction requires fieldType and the setter refuses null.
      return (FieldType) arguments.get("fieldType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFieldValue() {
      return (String) arguments.get("fieldValue");
    }

    /**
     * Compares argument by argument in declaration order, then the action id; because both keys
     * are always present, the containsKey checks never differ between two instances of this class.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToEnterCode that = (ActionToEnterCode) object;
      if (arguments.containsKey("fieldType") != that.arguments.containsKey("fieldType")) {
        return false;
      }
      if (getFieldType() != null ? !getFieldType().equals(that.getFieldType()) : that.getFieldType() != null) {
        return false;
      }
      if (arguments.containsKey("fieldValue") != that.arguments.containsKey("fieldValue")) {
        return false;
      }
      if (getFieldValue() != null ? !getFieldValue().equals(that.getFieldValue()) : that.getFieldValue() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With two arguments a and b the result is 31 * (31 * (31 * 1 + a) + b) + id, i.e. 29791 + 961
     * * a + 31 * b + id, wrapping silently on int overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFieldType() != null ? getFieldType().hashCode() : 0);
      result = 31 * result + (getFieldValue() != null ? getFieldValue().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Lists both arguments after the action id, in the order they are hashed.
     */
    @Override
    public String toString() {
      return "ActionToEnterCode(actionId=" + getActionId() + "){"
          + "fieldType=" + getFieldType()
          + ", fieldValue=" + getFieldValue()
          + "}";
    }
  }

  /**
   * Same shape as ActionToLogin but bound to R.id.action_to_verified_filed: fieldType is optional
   * and defaults to EMAIL in the bundle only.
   */
  public static class ActionToVerifiedFiled implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToVerifiedFiled() {
    }

    /**
     * Null is refused, so the map either lacks fieldType or holds a non-null value.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToVerifiedFiled setFieldType(@NonNull FieldType fieldType) {
      if (fieldType == null) {
        throw new IllegalArgumentException("Argument \"fieldType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fieldType", fieldType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Rebuilt on each call from the current map contents.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fieldType")) {
        FieldType fieldType = (FieldType) arguments.get("fieldType");
        // Parcelable or Serializable is picked from the declared FieldType class, the same rule
        // used by the other fieldType actions.
        if (Parcelable.class.isAssignableFrom(FieldType.class) || fieldType == null) {
          __result.putParcelable("fieldType", Parcelable.class.cast(fieldType));
        } else if (Serializable.class.isAssignableFrom(FieldType.class)) {
          __result.putSerializable("fieldType", Serializable.class.cast(fieldType));
        } else {
          throw new UnsupportedOperationException(FieldType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset fieldType still yields a bundle entry, EMAIL, while getFieldType keeps returning
        // null.
        __result.putSerializable("fieldType", FieldType.EMAIL);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_verified_filed;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FieldType getFieldType() {
      // Returns null while fieldType has never been set.
      return (FieldType) arguments.get("fieldType");
    }

    /**
     * An instance with fieldType unset never equals one with fieldType set, even to EMAIL, because
     * key presence is compared first.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToVerifiedFiled that = (ActionToVerifiedFiled) object;
      if (arguments.containsKey("fieldType") != that.arguments.containsKey("fieldType")) {
        return false;
      }
      if (getFieldType() != null ? !getFieldType().equals(that.getFieldType()) : that.getFieldType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same fold as ActionToLogin: 961 plus the action id when fieldType is unset.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFieldType() != null ? getFieldType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToVerifiedFiled(actionId=" + getActionId() + "){"
          + "fieldType=" + getFieldType()
          + "}";
    }
  }

  /**
   * Directions to the service-connect action with one required string argument, serviceId.
   */
  public static class ActionToServiceConnect implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null is rejected before storing, so serviceId is present from construction on.
     */
    @SuppressWarnings("unchecked")
    private ActionToServiceConnect(@NonNull String serviceId) {
      if (serviceId == null) {
        throw new IllegalArgumentException("Argument \"serviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceId", serviceId);
    }

    /**
     * Replaces serviceId under the same non-null rule and returns this for chaining.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToServiceConnect setServiceId(@NonNull String serviceId) {
      if (serviceId == null) {
        throw new IllegalArgumentException("Argument \"serviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceId", serviceId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // serviceId is always present, so the bundle always carries it as a string.
      Bundle __result = new Bundle();
      if (arguments.containsKey("serviceId")) {
        String serviceId = (String) arguments.get("serviceId");
        __result.putString("serviceId", serviceId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_service_connect;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getServiceId() {
      // Never null for instances built through actionToServiceConnect.
      return (String) arguments.get("serviceId");
    }

    /**
     * Two instances match when their serviceId strings are equal, compared with String.equals, and
     * the action ids agree.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToServiceConnect that = (ActionToServiceConnect) object;
      if (arguments.containsKey("serviceId") != that.arguments.containsKey("serviceId")) {
        return false;
      }
      if (getServiceId() != null ? !getServiceId().equals(that.getServiceId()) : that.getServiceId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Hash of serviceId folded with the action id: 31 * (31 + serviceId.hashCode()) + id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getServiceId() != null ? getServiceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToServiceConnect(actionId=" + getActionId() + "){"
          + "serviceId=" + getServiceId()
          + "}";
    }
  }

  /**
   * Directions to the articles list with one optional, nullable argument, categoryId.
   */
  public static class ActionToArticles implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToArticles() {
    }

    /**
     * No null check: passing null stores the key with a null value, which equals treats as
     * different from never calling this setter.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToArticles setCategoryId(@Nullable String categoryId) {
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Fresh bundle per call; categoryId ends up in it on both paths.
      Bundle __result = new Bundle();
      if (arguments.containsKey("categoryId")) {
        String categoryId = (String) arguments.get("categoryId");
        __result.putString("categoryId", categoryId);
      } else {
        // Unset still writes the key with null, so the bundle always holds categoryId, set or not.
        __result.putString("categoryId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_articles;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCategoryId() {
      // Returns null both when categoryId was never set and when it was set to null.
      return (String) arguments.get("categoryId");
    }

    /**
     * actionToArticles() and actionToArticles().setCategoryId(null) are not equal, though their
     * bundles match and their hashes are the same.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToArticles that = (ActionToArticles) object;
      if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
        return false;
      }
      if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * A null categoryId contributes 0, so unset and set-to-null give the same hash, 961 plus the
     * action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToArticles(actionId=" + getActionId() + "){"
          + "categoryId=" + getCategoryId()
          + "}";
    }
  }

  /**
   * Directions to a single article, identified by two nullable strings, id and link, neither of
   * which is required.
   */
  public static class ActionToArticle implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both keys are stored even when null, so they are always present and getArguments always
     * writes both.
     */
    @SuppressWarnings("unchecked")
    private ActionToArticle(@Nullable String id, @Nullable String link) {
      this.arguments.put("id", id);
      this.arguments.put("link", link);
    }

    /**
     * Accepts null; the key stays present with a null value.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToArticle setId(@Nullable String id) {
      this.arguments.put("id", id);
      return this;
    }

    /**
     * Accepts null, like setId, and returns this for chaining.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToArticle setLink(@Nullable String link) {
      this.arguments.put("link", link);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both containsKey checks always pass, since the constructor stores both keys.
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      }
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        __result.putString("link", link);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_article;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getId() {
      // May return null, which the caller of actionToArticle decides by what it passes in.
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getLink() {
      // May return null on the same terms as getId.
      return (String) arguments.get("link");
    }

    /**
     * Compares id, then link, then the action id; nulls match only nulls through the ternary
     * checks.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToArticle that = (ActionToArticle) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
        return false;
      }
      if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Each null contributes 0; with both null the result is 31 * (31 * 31) + id, i.e. 29791 plus
     * the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToArticle(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", link=" + getLink()
          + "}";
    }
  }

  /**
   * Directions to the discount destination with one optional, nullable argument, id.
   */
  public static class ActionToDiscount implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToDiscount() {
    }

    /**
     * No null check: null is stored as a present key, which differs from never calling this setter
     * for equals.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToDiscount setId(@Nullable String id) {
      this.arguments.put("id", id);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // id always ends up in the bundle, either as stored or as null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        String id = (String) arguments.get("id");
        __result.putString("id", id);
      } else {
        // Unset id becomes an explicit null entry, the same bundle content as setId(null).
        __result.putString("id", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_discount;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getId() {
      // Null both when never set and when set to null.
      return (String) arguments.get("id");
    }

    /**
     * An unset id and an id set to null compare unequal because key presence differs.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToDiscount that = (ActionToDiscount) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Unset and null id both hash to 961 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToDiscount(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + "}";
    }
  }

  /**
   * Directions to the map filter screen carrying one required MapFilter object.
   */
  public static class ActionToMapFilter implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Null is rejected, so the filter key is present and non-null from construction on.
     */
    @SuppressWarnings("unchecked")
    private ActionToMapFilter(@NonNull MapFilter filter) {
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter", filter);
    }

    /**
     * Replaces the filter under the same non-null rule; the stored object is kept as passed, not
     * copied here.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToMapFilter setFilter(@NonNull MapFilter filter) {
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter", filter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Bundle built per call; the filter is written under the key "filter".
      Bundle __result = new Bundle();
      if (arguments.containsKey("filter")) {
        MapFilter filter = (MapFilter) arguments.get("filter");
        // Parcelable is tried first on the MapFilter class, then Serializable; the filter == null
        // arm never runs because null cannot be stored.
        if (Parcelable.class.isAssignableFrom(MapFilter.class) || filter == null) {
          __result.putParcelable("filter", Parcelable.class.cast(filter));
        } else if (Serializable.class.isAssignableFrom(MapFilter.class)) {
          __result.putSerializable("filter", Serializable.class.cast(filter));
        } else {
          // Thrown when MapFilter implements neither interface, at the moment the bundle is built.
          throw new UnsupportedOperationException(MapFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_map_filter;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MapFilter getFilter() {
      // Returns the same object that was stored, so changes to it after the call are visible here.
      return (MapFilter) arguments.get("filter");
    }

    /**
     * Uses MapFilter.equals, so whatever that method compares decides when two filter directions
     * match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToMapFilter that = (ActionToMapFilter) object;
      if (arguments.containsKey("filter") != that.arguments.containsKey("filter")) {
        return false;
      }
      if (getFilter() != null ? !getFilter().equals(that.getFilter()) : that.getFilter() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Relies on MapFilter.hashCode staying consistent with MapFilter.equals for this hash to stay
     * valid.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToMapFilter(actionId=" + getActionId() + "){"
          + "filter=" + getFilter()
          + "}";
    }
  }

  /**
   * Directions to the product list for one category, with a required id and a required display
   * name.
   */
  public static class ActionToProducts implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * id is checked and stored before name; a null name throws after categoryId is already in the
     * map, and the object is never returned.
     */
    @SuppressWarnings("unchecked")
    private ActionToProducts(@NonNull String categoryId, @NonNull String categoryName) {
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryId", categoryId);
      if (categoryName == null) {
        throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryName", categoryName);
    }

    /**
     * Replaces categoryId; null is refused, keeping the key non-null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToProducts setCategoryId(@NonNull String categoryId) {
      if (categoryId == null) {
        throw new IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    /**
     * Replaces categoryName under the same non-null rule.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToProducts setCategoryName(@NonNull String categoryName) {
      if (categoryName == null) {
        throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryName", categoryName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both keys are always present, so both strings always reach the bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("categoryId")) {
        String categoryId = (String) arguments.get("categoryId");
        __result.putString("categoryId", categoryId);
      }
      if (arguments.containsKey("categoryName")) {
        String categoryName = (String) arguments.get("categoryName");
        __result.putString("categoryName", categoryName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_products;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryId() {
      // Never null, because construction requires it and the setter refuses null.
      return (String) arguments.get("categoryId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryName() {
      // Never null on the same grounds as getCategoryId.
      return (String) arguments.get("categoryName");
    }

    /**
     * Two product directions match only when id, name and action id all agree; the same id with
     * another name is unequal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToProducts that = (ActionToProducts) object;
      if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
        return false;
      }
      if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
        return false;
      }
      if (arguments.containsKey("categoryName") != that.arguments.containsKey("categoryName")) {
        return false;
      }
      if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Two-argument fold: 29791 + 961 * h(categoryId) + 31 * h(categoryName) + id, with int
     * overflow wrapping.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
      result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToProducts(actionId=" + getActionId() + "){"
          + "categoryId=" + getCategoryId()
          + ", categoryName=" + getCategoryName()
          + "}";
    }
  }

  /**
   * Directions to the web destination with a required title and a required link, both strings.
   */
  public static class ActionToWeb implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * title is checked and stored before link, so a null link throws after title is in the map; no
     * object escapes.
     */
    @SuppressWarnings("unchecked")
    private ActionToWeb(@NonNull String title, @NonNull String link) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
    }

    /**
     * Replaces title; null is refused, so getTitle stays non-null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToWeb setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    /**
     * Replaces link under the same non-null rule and returns this.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToWeb setLink(@NonNull String link) {
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Both keys are always present, so both strings always reach the bundle under "title" and
      // "link".
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        __result.putString("link", link);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_web;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Never null for instances created through actionToWeb.
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLink() {
      // Never null on the same grounds as getTitle.
      return (String) arguments.get("link");
    }

    /**
     * Equality needs matching title, link and action id; the order of checks only changes how
     * early a mismatch returns.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionToWeb that = (ActionToWeb) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
        return false;
      }
      if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Title is folded before link, so swapping the two values usually gives another hash even
     * though both are strings.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Shows title and link after the action id, the same order used by equals and hashCode.
     */
    @Override
    public String toString() {
      return "ActionToWeb(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", link=" + getLink()
          + "}";
    }
  }
}
