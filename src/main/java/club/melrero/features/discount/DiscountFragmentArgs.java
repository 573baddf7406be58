/*
 * Holds the optional navigation argument "id" for the discount screen, and converts it to and from
 * a Bundle and a SavedStateHandle. Unlike a required argument, a missing or null id is accepted:
 * both readers store an explicit null under the key, and the writers emit null when the key is
 * absent. The Builder's no-arg constructor can create an instance with no key at all. Equality
 * treats that case differently from a stored null.
 */
package club.melrero.features.discount;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DiscountFragmentArgs implements NavArgs {
  /**
   * Raw map whose only key is "id". Its value may be null.
   */
  private final HashMap arguments = new HashMap();

  private DiscountFragmentArgs() {
  }

  private DiscountFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DiscountFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DiscountFragmentArgs __result = new DiscountFragmentArgs();
    bundle.setClassLoader(DiscountFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      // Stores the bundle's value as it is, including a null value under a present key.
      __result.arguments.put("id", id);
    } else {
      // Puts the key with a null value, so any instance read from a bundle holds the key even when
      // no id was passed.
      __result.arguments.put("id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DiscountFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DiscountFragmentArgs __result = new DiscountFragmentArgs();
    if (savedStateHandle.contains("id")) {
      String id;
      id = savedStateHandle.get("id");
      __result.arguments.put("id", id);
    } else {
      // Same explicit-null rule as fromBundle, so instances read from a handle also always hold
      // the key.
      __result.arguments.put("id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getId() {
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
    } else {
      // Writes a null entry when the key is absent, so reading the result back with fromBundle
      // yields an instance that holds the key with a null value.
      __result.putString("id", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.set("id", id);
    } else {
      __result.set("id", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DiscountFragmentArgs that = (DiscountFragmentArgs) object;
    // Checks presence before the values. new Builder().build() has no key, while fromBundle(new
    // Bundle()) holds the key with a null value. Both return null from getId, yet equals returns
    // false between them.
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Depends only on the value, so the two instances above both hash to 31 * 1 + 0 = 31 even
    // though they are not equal.
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DiscountFragmentArgs{"
        + "id=" + getId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull DiscountFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Leaves the map empty, so an instance built without calling setId lacks the key.
     */
    public Builder() {
    }

    @NonNull
    public DiscountFragmentArgs build() {
      DiscountFragmentArgs result = new DiscountFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setId(@Nullable String id) {
      // Accepts null and stores it under the key. This is different from leaving the key absent.
      this.arguments.put("id", id);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getId() {
      return (String) arguments.get("id");
    }
  }
}
