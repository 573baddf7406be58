/*
 * Declares the hook a component calls to inject dependencies into a MapFilterFragment.
 */
package club.melrero.features.map.filter;

public interface MapFilterFragment_GeneratedInjector {
  void injectMapFilterFragment(MapFilterFragment mapFilterFragment);
}
