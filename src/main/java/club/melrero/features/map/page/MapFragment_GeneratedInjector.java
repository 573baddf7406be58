/*
 * Declares one method that receives a MapFragment to inject.
 */
package club.melrero.features.map.page;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
