/*
 * Supplies MainActivity instances for Dagger: get and newInstance each call the no-argument
 * constructor, so every call returns a new activity, while create always returns one shared
 * factory.
 */
package club.melrero.features.main;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainActivity_Factory implements Factory<MainActivity> {
  @Override
  public MainActivity get() {
    return newInstance();
  }

  public static MainActivity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainActivity newInstance() {
    return new MainActivity();
  }

  // The holder is initialized only on first use of create, so the single factory is built lazily
  // and once, with JVM class initialization making that thread-safe.
  private static final class InstanceHolder {
    private static final MainActivity_Factory INSTANCE = new MainActivity_Factory();
  }
}
