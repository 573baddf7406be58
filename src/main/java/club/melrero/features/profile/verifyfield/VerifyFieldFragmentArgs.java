/*
 * Carries one screen argument, fieldType, between a Bundle or SavedStateHandle and typed code,
 * storing it in a map under the key "fieldType". fromBundle and fromSavedStateHandle read it,
 * reject null and fall back to FieldType.EMAIL when the key is missing; toBundle and
 * toSavedStateHandle write it back with the same fallback. Builder assembles or copies an
 * instance, and equals and hashCode compare only that one entry.
 */
package club.melrero.features.profile.verifyfield;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import club.melrero.domain.model.dto.user.FieldType;

import java.io.Serializable;
import java.util.HashMap;

public class VerifyFieldFragmentArgs implements NavArgs {
  /**
   * Raw HashMap holding at most the "fieldType" entry; when the key is absent, getFieldType
   * returns null.
   */
  private final HashMap arguments = new HashMap();

  private VerifyFieldFragmentArgs() {
  }

  private VerifyFieldFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setFieldType calls on that builder do not change this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  public static VerifyFieldFragmentArgs fromBundle(Bundle bundle) {
    VerifyFieldFragmentArgs __result = new VerifyFieldFragmentArgs();
    // Set before reading so the Bundle can resolve FieldType's class when unpacking the stored
    // value.
    bundle.setClassLoader(VerifyFieldFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fieldType")) {
      // Throws UnsupportedOperationException when FieldType is neither Parcelable nor
      // Serializable; an enum passes because every Java enum is Serializable.
      if (Parcelable.class.isAssignableFrom(FieldType.class) || Serializable.class.isAssignableFrom(FieldType.class)) {
        FieldType fieldType = (FieldType) bundle.get("fieldType");
        if (fieldType == null) {
          throw new IllegalArgumentException("Argument \"fieldType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("fieldType", fieldType);
      } else {
        throw new UnsupportedOperationException(FieldType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is not an error: the result always holds a value, for example
      // FieldType.EMAIL for an empty Bundle.
      __result.arguments.put("fieldType", FieldType.EMAIL);
    }
    return __result;
  }

  public static VerifyFieldFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    VerifyFieldFragmentArgs __result = new VerifyFieldFragmentArgs();
    // Follows fromBundle's rules, where a null value throws and a missing key yields
    // FieldType.EMAIL, but skips the Parcelable or Serializable check.
    if (savedStateHandle.contains("fieldType")) {
      FieldType fieldType = (FieldType) savedStateHandle.get("fieldType");
      if (fieldType == null) {
        throw new IllegalArgumentException("Argument \"fieldType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fieldType", fieldType);
    } else {
      __result.arguments.put("fieldType", FieldType.EMAIL);
    }
    return __result;
  }

  public FieldType getFieldType() {
    // Returns null only for an instance built from an empty Builder; both from methods always
    // store a value.
    return (FieldType) arguments.get("fieldType");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("fieldType")) {
      FieldType fieldType = (FieldType) arguments.get("fieldType");
      // The null test routes a missing value to putParcelable; values in this class never hold
      // null, since every path that stores one rejects it.
      if (Parcelable.class.isAssignableFrom(FieldType.class) || fieldType == null) {
        __result.putParcelable("fieldType", (Parcelable) Parcelable.class.cast(fieldType));
      } else if (Serializable.class.isAssignableFrom(FieldType.class)) {
        __result.putSerializable("fieldType", (Serializable) Serializable.class.cast(fieldType));
      } else {
        throw new UnsupportedOperationException(FieldType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no stored value the Bundle still gets FieldType.EMAIL, so an empty-Builder instance
      // round-trips to EMAIL through fromBundle.
      __result.putSerializable("fieldType", FieldType.EMAIL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("fieldType")) {
      FieldType fieldType = (FieldType) arguments.get("fieldType");
      if (Parcelable.class.isAssignableFrom(FieldType.class) || fieldType == null) {
        __result.set("fieldType", (Parcelable) Parcelable.class.cast(fieldType));
      } else if (Serializable.class.isAssignableFrom(FieldType.class)) {
        __result.set("fieldType", (Serializable) Serializable.class.cast(fieldType));
      } else {
        throw new UnsupportedOperationException(FieldType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("fieldType", FieldType.EMAIL);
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
    VerifyFieldFragmentArgs that = (VerifyFieldFragmentArgs) object;
    // Key presence is compared first: args from fromBundle with a missing key store EMAIL, so they
    // differ from an empty Builder's args even though both write EMAIL to a Bundle.
    if (arguments.containsKey("fieldType") != that.arguments.containsKey("fieldType")) {
      return false;
    }
    if (getFieldType() != null ? !getFieldType().equals(that.getFieldType()) : that.getFieldType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only fieldType contributes; a missing value gives 31 * 1 + 0 = 31.
    result = 31 * result + (getFieldType() != null ? getFieldType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VerifyFieldFragmentArgs{"
        + "fieldType=" + getFieldType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(VerifyFieldFragmentArgs original) {
      // Copies the original's entries so edits on the builder leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    public VerifyFieldFragmentArgs build() {
      VerifyFieldFragmentArgs result = new VerifyFieldFragmentArgs(arguments);
      return result;
    }

    public Builder setFieldType(FieldType fieldType) {
      if (fieldType == null) {
        throw new IllegalArgumentException("Argument \"fieldType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fieldType", fieldType);
      return this;
    }

    public FieldType getFieldType() {
      return (FieldType) arguments.get("fieldType");
    }
  }
}
