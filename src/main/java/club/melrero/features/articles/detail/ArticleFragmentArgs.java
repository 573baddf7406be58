/*
 * Carries the two String navigation arguments "id" and "link" for the article screen in a single
 * map. fromBundle and fromSavedStateHandle fill the map and throw if either key is absent.
 * toBundle and toSavedStateHandle write the present keys back out. The nested Builder fills its
 * own map and copies it into a new instance, so built args never share state with the builder.
 */
package club.melrero.features.articles.detail;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * <p>ArticleFragment args.
 */
public class ArticleFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. A key can be present with a null value, which is why
   * containsKey and get are checked separately throughout.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private ArticleFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ArticleFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ArticleFragmentArgs fromBundle(Bundle bundle) {
    ArticleFragmentArgs __result = new ArticleFragmentArgs();
    // Sets the bundle's class loader to this class's loader before any value is read from it.
    bundle.setClassLoader(ArticleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      String id;
      // The key check guarantees presence, not a value: an "id" stored as null passes and is kept
      // as null.
      id = bundle.getString("id");
      __result.arguments.put("id", id);
    } else {
      // A missing key fails at once, so an instance from this method always holds both keys. If
      // "id" is missing, "link" is never examined.
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("link")) {
      String link;
      link = bundle.getString("link");
      __result.arguments.put("link", link);
    } else {
      throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ArticleFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ArticleFragmentArgs __result = new ArticleFragmentArgs();
    // Same rules as fromBundle, read from the handle instead: both keys must exist, but their
    // values may be null.
    if (savedStateHandle.contains("id")) {
      String id;
      id = savedStateHandle.get("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("link")) {
      String link;
      link = savedStateHandle.get("link");
      __result.arguments.put("link", link);
    } else {
      throw new IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getId() {
    // The cast is unchecked. A null comes back both when the key holds null and when it is absent,
    // which only Builder-made objects can be.
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  public String getLink() {
    return (String) arguments.get("link");
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only keys that are in the map, so a key absent here is also absent from the Bundle,
    // not stored as null.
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

  @SuppressWarnings({"unchecked", "deprecation"})
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.set("id", id);
    }
    if (arguments.containsKey("link")) {
      String link = (String) arguments.get("link");
      __result.set("link", link);
    }
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ArticleFragmentArgs that = (ArticleFragmentArgs) object;
    // Compares key presence before values, so "id" mapped to null and no "id" at all count as
    // different even though getId() returns null for both.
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
    return true;
  }

  @Override
  @SuppressWarnings("deprecation")
  public int hashCode() {
    // For example, with both values null the result is 31 * (31 * 1 + 0) + 0 = 961. Key presence
    // is ignored here, which still agrees with equals.
    int result = 1;
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ArticleFragmentArgs{"
        + "id=" + getId()
        + ", link=" + getLink()
        + "}";
  }

  /**
   * Builder for {@link ArticleFragmentArgs}.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ArticleFragmentArgs original) {
      // Copies the source map, so later setId or setLink calls leave the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Always puts both keys, even when the values are null, so build() yields args that contain
     * "id" and "link".
     */
    @SuppressWarnings("unchecked")
    public Builder(String id, String link) {
      this.arguments.put("id", id);
      this.arguments.put("link", link);
    }

    public ArticleFragmentArgs build() {
      // The private constructor copies this map with putAll, so changing the builder after build()
      // does not affect the returned args.
      ArticleFragmentArgs result = new ArticleFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setId(String id) {
      this.arguments.put("id", id);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setLink(String link) {
      this.arguments.put("link", link);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getId() {
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public String getLink() {
      return (String) arguments.get("link");
    }
  }
}
