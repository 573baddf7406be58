/*
 * Carries the two required arguments of the enter-code screen, a FieldType and a String value, in
 * a private map keyed by "fieldType" and "fieldValue". Instances come only from fromBundle(),
 * fromSavedStateHandle() or Builder.build(). Each of these paths rejects a missing or null entry,
 * so every instance holds both keys with non-null values. toBundle() and toSavedStateHandle()
 * write the same keys back, so reading either result with the matching from method restores an
 * equal object.
 */
package club.melrero.features.auth.enter_code;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import club.melrero.domain.model.dto.user.FieldType;

import java.io.Serializable;
import java.util.HashMap;

public class EnterCodeFragmentArgs implements NavArgs {
  /**
   * Raw map, so every read casts the value back; only the two fixed keys are ever stored.
   */
  private final HashMap arguments = new HashMap();

  private EnterCodeFragmentArgs() {
  }

  /**
   * Used by Builder.build(); putAll copies the entries, so later Builder changes do not reach this
   * instance.
   */
  private EnterCodeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EnterCodeFragmentArgs fromBundle(Bundle bundle) {
    EnterCodeFragmentArgs __result = new EnterCodeFragmentArgs();
    // Sets the loader before reading so the bundle can unpack app classes such as FieldType;
    // without it, reading a parcelled value of this type can fail.
    bundle.setClassLoader(EnterCodeFragmentArgs.class.getClassLoader());
    // fieldType is checked before fieldValue, so a bundle missing both fails on fieldType.
    if (bundle.containsKey("fieldType")) {
      // The check is on the class, not the value: if FieldType were neither Parcelable nor
      // Serializable, any bundle holding the key would be refused with
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(FieldType.class) || Serializable.class.isAssignableFrom(FieldType.class)) {
        // The cast throws ClassCastException if the key holds another type; a key stored with null
        // reaches the null check below.
        FieldType fieldType = (FieldType) bundle.get("fieldType");
        if (fieldType == null) {
          throw new IllegalArgumentException("Argument \"fieldType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("fieldType", fieldType);
      } else {
        throw new UnsupportedOperationException(FieldType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"fieldType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fieldValue")) {
      String fieldValue;
      fieldValue = bundle.getString("fieldValue");
      if (fieldValue == null) {
        throw new IllegalArgumentException("Argument \"fieldValue\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fieldValue", fieldValue);
    } else {
      throw new IllegalArgumentException("Required argument \"fieldValue\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static EnterCodeFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    EnterCodeFragmentArgs __result = new EnterCodeFragmentArgs();
    if (savedStateHandle.contains("fieldType")) {
      FieldType fieldType;
      fieldType = (FieldType) savedStateHandle.get("fieldType");
      if (fieldType == null) {
        throw new IllegalArgumentException("Argument \"fieldType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fieldType", fieldType);
    } else {
      throw new IllegalArgumentException("Required argument \"fieldType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("fieldValue")) {
      String fieldValue;
      fieldValue = (String) savedStateHandle.get("fieldValue");
      if (fieldValue == null) {
        throw new IllegalArgumentException("Argument \"fieldValue\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fieldValue", fieldValue);
    } else {
      throw new IllegalArgumentException("Required argument \"fieldValue\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FieldType getFieldType() {
    // Never null for any instance, since every creation path stores a non-null value under this
    // key.
    return (FieldType) arguments.get("fieldType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFieldValue() {
    return (String) arguments.get("fieldValue");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("fieldType")) {
      FieldType fieldType = (FieldType) arguments.get("fieldType");
      // The Parcelable branch also takes null, because Parcelable.class.cast(null) returns null
      // rather than throwing; a FieldType that is only Serializable goes to putSerializable
      // instead.
      if (Parcelable.class.isAssignableFrom(FieldType.class) || fieldType == null) {
        __result.putParcelable("fieldType", (Parcelable) Parcelable.class.cast(fieldType));
      } else if (Serializable.class.isAssignableFrom(FieldType.class)) {
        __result.putSerializable("fieldType", (Serializable) Serializable.class.cast(fieldType));
      } else {
        throw new UnsupportedOperationException(FieldType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("fieldValue")) {
      String fieldValue = (String) arguments.get("fieldValue");
      __result.putString("fieldValue", fieldValue);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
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
    }
    if (arguments.containsKey("fieldValue")) {
      String fieldValue = (String) arguments.get("fieldValue");
      __result.set("fieldValue", fieldValue);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares getClass() rather than using instanceof, so a subclass instance never equals one of
    // this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EnterCodeFragmentArgs that = (EnterCodeFragmentArgs) object;
    // Key presence is compared first, then each value with a null-safe equals; both fields must
    // match to return true.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard multiplier-31 mix: with a fieldType hash of 5 and a fieldValue hash of 7, the
    // result is 31*(31*1+5)+7 = 1123, and overflow simply wraps.
    result = 31 * result + (getFieldType() != null ? getFieldType().hashCode() : 0);
    result = 31 * result + (getFieldValue() != null ? getFieldValue().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EnterCodeFragmentArgs{"
        + "fieldType=" + getFieldType()
        + ", fieldValue=" + getFieldValue()
        + "}";
  }

  /**
   * Mutable builder: setters return this for chaining, and build() may be called more than once,
   * each call copying the current map into a new args object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FieldType fieldType, @NonNull String fieldValue) {
      if (fieldType == null) {
        throw new IllegalArgumentException("Argument \"fieldType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fieldType", fieldType);
      if (fieldValue == null) {
        throw new IllegalArgumentException("Argument \"fieldValue\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fieldValue", fieldValue);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EnterCodeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public EnterCodeFragmentArgs build() {
      EnterCodeFragmentArgs result = new EnterCodeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFieldType(@NonNull FieldType fieldType) {
      if (fieldType == null) {
        throw new IllegalArgumentException("Argument \"fieldType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fieldType", fieldType);
      return this;
    }

    @NonNull
    public Builder setFieldValue(@NonNull String fieldValue) {
      if (fieldValue == null) {
        throw new IllegalArgumentException("Argument \"fieldValue\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fieldValue", fieldValue);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FieldType getFieldType() {
      return (FieldType) arguments.get("fieldType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFieldValue() {
      return (String) arguments.get("fieldValue");
    }
  }
}
