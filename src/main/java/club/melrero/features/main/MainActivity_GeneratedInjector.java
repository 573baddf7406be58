/*
 * Declares the hook a component calls to inject dependencies into a MainActivity.
 */
package club.melrero.features.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
