/*
 * Holds the one required navigation argument, "serviceId", for the service-connect screen in a
 * map, and converts it to and from a Bundle and a SavedStateHandle. The two static readers reject
 * a missing key or a null value with IllegalArgumentException. The Builder builds an instance from
 * a string or from a copy of an existing instance. Every way of building an instance stores a
 * non-null id. The writers put the key back only when the map holds it, and equality and hashing
 * depend on that single value.
 */
package club.melrero.features.auth.services.connect;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ServiceConnectFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. "serviceId" is the only key used, and values are cast back to
   * String when read.
   */
  private final HashMap arguments = new HashMap();

  private ServiceConnectFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this object's own map, so later setServiceId calls on the
   * same builder do not change an instance that was already built.
   */
  private ServiceConnectFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ServiceConnectFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ServiceConnectFragmentArgs __result = new ServiceConnectFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(ServiceConnectFragmentArgs.class.getClassLoader());
    // There are two failure cases. If the key is present with a null value, the exception two
    // lines below is thrown. If the key is absent, the else branch throws. For example, a bundle
    // holding serviceId=null fails with the "non-null" message, not the "missing" one.
    if (bundle.containsKey("serviceId")) {
      String serviceId;
      serviceId = bundle.getString("serviceId");
      if (serviceId == null) {
        throw new IllegalArgumentException("Argument \"serviceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("serviceId", serviceId);
    } else {
      throw new IllegalArgumentException("Required argument \"serviceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ServiceConnectFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ServiceConnectFragmentArgs __result = new ServiceConnectFragmentArgs();
    // Applies the same presence and null checks as fromBundle. There is no class loader step,
    // because the handle stores objects directly.
    if (savedStateHandle.contains("serviceId")) {
      String serviceId;
      serviceId = savedStateHandle.get("serviceId");
      if (serviceId == null) {
        throw new IllegalArgumentException("Argument \"serviceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("serviceId", serviceId);
    } else {
      throw new IllegalArgumentException("Required argument \"serviceId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getServiceId() {
    // Each path that fills the map puts a non-null String under this key, so the cast result
    // matches the @NonNull contract.
    return (String) arguments.get("serviceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Guards on presence so that an instance whose map lacks the key writes nothing, rather than
    // writing a null entry.
    if (arguments.containsKey("serviceId")) {
      String serviceId = (String) arguments.get("serviceId");
      __result.putString("serviceId", serviceId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("serviceId")) {
      String serviceId = (String) arguments.get("serviceId");
      __result.set("serviceId", serviceId);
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
    ServiceConnectFragmentArgs that = (ServiceConnectFragmentArgs) object;
    // Compares presence of the key first, so two instances are equal only if both hold the key or
    // both lack it, and only then compares values.
    if (arguments.containsKey("serviceId") != that.arguments.containsKey("serviceId")) {
      return false;
    }
    if (getServiceId() != null ? !getServiceId().equals(that.getServiceId()) : that.getServiceId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Mixes the single value into a seed of 1. For id "a", the result is 31 * 1 + 97 = 128, and a
    // null id gives 31.
    result = 31 * result + (getServiceId() != null ? getServiceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ServiceConnectFragmentArgs{"
        + "serviceId=" + getServiceId()
        + "}";
  }

  /**
   * Mutable staging map used to create or modify arguments before calling build. The builder can
   * be reused after build, because build copies the entries.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ServiceConnectFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String serviceId) {
      // Checks explicitly, because @NonNull is only an annotation and does not stop a null from
      // arriving at run time.
      if (serviceId == null) {
        throw new IllegalArgumentException("Argument \"serviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceId", serviceId);
    }

    @NonNull
    public ServiceConnectFragmentArgs build() {
      ServiceConnectFragmentArgs result = new ServiceConnectFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setServiceId(@NonNull String serviceId) {
      // Applies the same null rejection as the constructor, so the builder's map never holds a
      // null id.
      if (serviceId == null) {
        throw new IllegalArgumentException("Argument \"serviceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("serviceId", serviceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getServiceId() {
      return (String) arguments.get("serviceId");
    }
  }
}
