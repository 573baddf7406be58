/*
 * Declares the hook a component calls to inject dependencies into a
 * PointDetailBottomSheetFragment.
 */
package club.melrero.features.map.detail;

public interface PointDetailBottomSheetFragment_GeneratedInjector {
  void injectPointDetailBottomSheetFragment(PointDetailBottomSheetFragment pointDetailBottomSheetFragment);
}
