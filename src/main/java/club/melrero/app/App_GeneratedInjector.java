/*
 * Supplies injectApp, which SingletonC inherits to inject the App instance.
 */
package club.melrero.app;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
