/*
 * Supplies GoogleSignInManager objects to Dagger: create() always returns one shared factory,
 * while get() and newInstance() build a new manager on each call.
 */
package club.melrero.features.auth;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "-KotlinInternalInJava"
})
public final class GoogleSignInManager_Factory implements Factory<GoogleSignInManager> {
  @Override
  public GoogleSignInManager get() {
    return newInstance();
  }

  public static GoogleSignInManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleSignInManager newInstance() {
    return new GoogleSignInManager();
  }

  // Holder idiom: INSTANCE is built when create() first loads this nested class, once per class
  // loader.
  private static final class InstanceHolder {
    private static final GoogleSignInManager_Factory INSTANCE = new GoogleSignInManager_Factory();
  }
}
