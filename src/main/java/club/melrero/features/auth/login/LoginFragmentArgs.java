/*
 * Carries the login screen's single navigation argument, fieldType, between a Bundle, a
 * SavedStateHandle and typed code, holding it in a raw HashMap under the key "fieldType".
 * fromBundle and fromSavedStateHandle read the key, reject a stored null, and fall back to
 * FieldType.EMAIL when the key is absent. toBundle and toSavedStateHandle write the value back the
 * same way, so a round trip keeps it. Builder either copies an existing instance's map or starts
 * empty, and build() copies its map into a new instance. equals and hashCode look only at
 * fieldType.
 */
package club.melrero.features.auth.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import club.melrero.domain.model.dto.user.FieldType;

import java.io.Serializable;
import java.util.HashMap;

public class LoginFragmentArgs implements NavArgs {
    /**
     * Raw map whose only key is "fieldType"; every getter casts on the way out.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by the static readers, which fill the map right after construction.
     */
    private LoginFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private LoginFragmentArgs(HashMap argumentsMap) {
        // Copies entries so the new instance does not share the builder's map and later setter
        // calls leave it unchanged.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static LoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LoginFragmentArgs __result = new LoginFragmentArgs();
        // The bundle needs the app's class loader to unmarshal a custom FieldType value; without
        // it, reading the value can fail.
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fieldType")) {
            // Passes whenever FieldType implements Parcelable or Serializable, and enums are
            // always Serializable.
            if (!Parcelable.class.isAssignableFrom(FieldType.class)
                && !Serializable.class.isAssignableFrom(FieldType.class)) {
                throw new UnsupportedOperationException(FieldType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            FieldType fieldType;
                // The cast throws ClassCastException if some other type was stored under
                // "fieldType".
                fieldType = (FieldType) bundle.get("fieldType");
            // A key that is present but null is an error, unlike a missing key, which takes the
            // EMAIL default below.
            if (fieldType == null) {
                throw new IllegalArgumentException("Argument \"fieldType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("fieldType", fieldType);
        } else {
            // Missing key: the reader supplies the default, so getFieldType is non-null for any
            // instance read this way.
            __result.arguments.put("fieldType", FieldType.EMAIL);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static LoginFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        LoginFragmentArgs __result = new LoginFragmentArgs();
        if (savedStateHandle.contains("fieldType")) {
            FieldType fieldType;
                // SavedStateHandle.get is generic, so the assignment needs no explicit cast.
                fieldType = savedStateHandle.get("fieldType");
            if (fieldType == null) {
                throw new IllegalArgumentException("Argument \"fieldType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("fieldType", fieldType);
        } else {
            __result.arguments.put("fieldType", FieldType.EMAIL);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FieldType getFieldType() {
        // Returns null only when the map lacks the key, which can happen only for an instance
        // built from a Builder that never had setFieldType called.
        return (FieldType) arguments.get("fieldType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("fieldType")) {
            FieldType fieldType = (FieldType) arguments.get("fieldType");
            // Parcelable is tried first; a FieldType that is only Serializable, such as an enum,
            // takes the next branch.
            if (Parcelable.class.isAssignableFrom(FieldType.class) || fieldType == null) {
                __result.putParcelable("fieldType", (Parcelable) Parcelable.class.cast(fieldType));
            } else if (Serializable.class.isAssignableFrom(FieldType.class)) {
                __result.putSerializable("fieldType", (Serializable) Serializable.class.cast(fieldType));
            } else {
                throw new UnsupportedOperationException(FieldType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Even an instance with no stored key writes EMAIL, so reading the result back gives
            // EMAIL.
            __result.putSerializable("fieldType", FieldType.EMAIL);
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
        LoginFragmentArgs that = (LoginFragmentArgs) object;
        // Key presence is compared first, so an empty-built instance does not equal one holding
        // EMAIL, even though both write EMAIL to a bundle.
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
        // Example: a non-null value gives 31 + fieldType.hashCode(), and a null value gives 31,
        // matching equals, which treats two nulls as equal.
        result = 31 * result + (getFieldType() != null ? getFieldType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoginFragmentArgs{"
            + "fieldType=" + getFieldType()
            + "}";
    }

    /**
     * Builds or modifies LoginFragmentArgs without going through a Bundle.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull LoginFragmentArgs original) {
            // Copies the entries so setter calls on this builder never alter the original.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public LoginFragmentArgs build() {
            LoginFragmentArgs result = new LoginFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setFieldType(@NonNull FieldType fieldType) {
            // Checked at run time because @NonNull is only an annotation and does not block null
            // arguments.
            if (fieldType == null) {
                throw new IllegalArgumentException("Argument \"fieldType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("fieldType", fieldType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public FieldType getFieldType() {
            // Returns null on a no-argument builder until setFieldType is called.
            return (FieldType) arguments.get("fieldType");
        }
    }
}
