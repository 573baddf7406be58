/*
 * Holds the single required navigation argument "filter", a MapFilter, and converts it between a
 * Bundle, a SavedStateHandle and typed access. Arguments live in a raw HashMap keyed by name.
 * fromBundle and fromSavedStateHandle fill that map from incoming state and reject a missing or
 * null filter, while toBundle and toSavedStateHandle write it back out. Builder copies or seeds
 * the same map and passes it to the private map constructor, so every instance made through these
 * paths carries a non-null filter.
 */
package club.melrero.features.map.filter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import club.melrero.features.map.filter.adapter.MapFilter;

import java.io.Serializable;
import java.util.HashMap;

public class MapFilterFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only the key "filter" is used, and its value is cast back to
   * MapFilter on each read.
   */
  private final HashMap arguments = new HashMap();

  private MapFilterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MapFilterFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to a Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MapFilterFragmentArgs fromBundle(Bundle bundle) {
    MapFilterFragmentArgs __result = new MapFilterFragmentArgs();
    // The class loader is set before reading so that a Parcelable MapFilter stored in the bundle
    // can be unmarshalled with this app's classes.
    bundle.setClassLoader(MapFilterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("filter")) {
      // This check on MapFilter's type runs on every call; if MapFilter is neither Parcelable nor
      // Serializable, the read fails with UnsupportedOperationException before the value is
      // touched.
      if (!Parcelable.class.isAssignableFrom(MapFilter.class) && !Serializable.class.isAssignableFrom(MapFilter.class)) {
        throw new UnsupportedOperationException(MapFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      MapFilter filter;
      // Bundle.get returns an untyped value, so a value of another type stored under "filter"
      // throws ClassCastException here.
      filter = (MapFilter) bundle.get("filter");
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filter", filter);
    } else {
      throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MapFilterFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    MapFilterFragmentArgs __result = new MapFilterFragmentArgs();
    // Unlike fromBundle, no Parcelable or Serializable check is made here; the stored object is
    // cast as it is.
    if (savedStateHandle.contains("filter")) {
      MapFilter filter;
      filter = (MapFilter) savedStateHandle.get("filter");
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filter", filter);
    } else {
      throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public MapFilter getFilter() {
    // Never null for instances made by fromBundle, fromSavedStateHandle or Builder, since all of
    // them reject a missing or null filter.
    return (MapFilter) arguments.get("filter");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("filter")) {
      MapFilter filter = (MapFilter) arguments.get("filter");
      // The branch is chosen by MapFilter's declared type, not by the value. If MapFilter is
      // Parcelable, putParcelable is used. The null clause also sends a null filter to
      // putParcelable, because casting null always succeeds.
      if (Parcelable.class.isAssignableFrom(MapFilter.class) || filter == null) {
        __result.putParcelable("filter", Parcelable.class.cast(filter));
      } else if (Serializable.class.isAssignableFrom(MapFilter.class)) {
        // Reached only when MapFilter is Serializable but not Parcelable.
        __result.putSerializable("filter", Serializable.class.cast(filter));
      } else {
        throw new UnsupportedOperationException(MapFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("filter")) {
      MapFilter filter = (MapFilter) arguments.get("filter");
      // Makes the same type-based choice as toBundle, but stores into a fresh handle instead of a
      // bundle.
      if (Parcelable.class.isAssignableFrom(MapFilter.class) || filter == null) {
        __result.set("filter", Parcelable.class.cast(filter));
      } else if (Serializable.class.isAssignableFrom(MapFilter.class)) {
        __result.set("filter", Serializable.class.cast(filter));
      } else {
        throw new UnsupportedOperationException(MapFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    MapFilterFragmentArgs that = (MapFilterFragmentArgs) object;
    // Compares key presence first, then the values with equals, treating two null filters as
    // equal.
    if (arguments.containsKey("filter") != that.arguments.containsKey("filter")) {
      return false;
    }
    if (getFilter() != null ? !getFilter().equals(that.getFilter()) : that.getFilter() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the 31-multiplier scheme over the single argument, and a null filter contributes 0. For
    // example, args with no filter hash to 31 * 1 + 0 = 31.
    result = 31 * result + (getFilter() != null ? getFilter().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "MapFilterFragmentArgs{"
        + "filter=" + getFilter()
        + "}";
  }

  /**
   * Mutable counterpart used to create or modify args. Its map is copied into each built instance,
   * so one Builder can produce several independent args objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(MapFilterFragmentArgs original) {
      // Copies the original's entries, so setting a new filter here leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(MapFilter filter) {
      // Null is rejected up front, which keeps built args free of a null filter; setFilter applies
      // the same rule.
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter", filter);
    }

    public MapFilterFragmentArgs build() {
      MapFilterFragmentArgs result = new MapFilterFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setFilter(MapFilter filter) {
      if (filter == null) {
        throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filter", filter);
      return this;
    }

    @SuppressWarnings("unchecked")
    public MapFilter getFilter() {
      return (MapFilter) arguments.get("filter");
    }
  }
}
