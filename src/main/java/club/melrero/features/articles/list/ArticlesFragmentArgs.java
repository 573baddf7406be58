/*
 * Holds the one optional "categoryId" navigation argument of the articles list screen and converts
 * it between a Bundle, a SavedStateHandle and a typed getter. The value lives in a raw HashMap
 * keyed by the argument name. fromBundle and fromSavedStateHandle always put the key, storing null
 * when the source lacks it, and toBundle and toSavedStateHandle always write the key back. Builder
 * either starts empty or copies an existing instance's map, and build copies that map into a new
 * instance.
 */
package club.melrero.features.articles.list;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ArticlesFragmentArgs implements NavArgs {
  /**
   * Whether the key is present matters apart from its value: a key mapped to null and a missing
   * key both make getCategoryId return null, but containsKey, and so equals, tells them apart.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ArticlesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ArticlesFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so a later setCategoryId on the Builder that supplied this map does not
    // reach the built instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ArticlesFragmentArgs fromBundle(Bundle bundle) {
    ArticlesFragmentArgs __result = new ArticlesFragmentArgs();
    // Sets the class loader before any read, so values unparcelled from the bundle resolve against
    // this app's classes.
    bundle.setClassLoader(ArticlesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("categoryId")) {
      String categoryId;
      categoryId = bundle.getString("categoryId");
      __result.arguments.put("categoryId", categoryId);
    } else {
      // A missing key is still recorded as null, so an instance read from a bundle without the
      // argument compares equal to one read from a bundle that holds an explicit null.
      __result.arguments.put("categoryId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ArticlesFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ArticlesFragmentArgs __result = new ArticlesFragmentArgs();
    if (savedStateHandle.contains("categoryId")) {
      String categoryId;
      categoryId = savedStateHandle.get("categoryId");
      __result.arguments.put("categoryId", categoryId);
    } else {
      __result.arguments.put("categoryId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getCategoryId() {
    return (String) arguments.get("categoryId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("categoryId")) {
      String categoryId = (String) arguments.get("categoryId");
      __result.putString("categoryId", categoryId);
    } else {
      // Reached only for a Builder-built instance whose categoryId was never set; the key is still
      // written, as null, so the receiving side finds it present.
      __result.putString("categoryId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("categoryId")) {
      String categoryId = (String) arguments.get("categoryId");
      __result.set("categoryId", categoryId);
    } else {
      __result.set("categoryId", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ArticlesFragmentArgs that = (ArticlesFragmentArgs) object;
    // Key presence is compared before the value, so a fresh Builder().build() is not equal to
    // fromBundle(new Bundle()) even though both return null from getCategoryId.
    if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
      return false;
    }
    if (getCategoryId() != null ? !getCategoryId().equals(that.getCategoryId()) : that.getCategoryId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Hashes only the value, so both instances above give 31 (31 * 1 + 0); unequal objects sharing
    // a hash keeps the equals/hashCode contract.
    result = 31 * result + (getCategoryId() != null ? getCategoryId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ArticlesFragmentArgs{"
        + "categoryId=" + getCategoryId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(ArticlesFragmentArgs original) {
      // Copies the original's map, so setters on this builder never change the original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public ArticlesFragmentArgs build() {
      ArticlesFragmentArgs result = new ArticlesFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setCategoryId(String categoryId) {
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getCategoryId() {
      return (String) arguments.get("categoryId");
    }
  }
}
