/*
 * Declares the single method through which the dependency graph fills in a
 * SelectVendorBottomSheetDialog.
 */
package club.melrero.features.products.select_vendor;

public interface SelectVendorBottomSheetDialog_GeneratedInjector {
  void injectSelectVendorBottomSheetDialog(
      SelectVendorBottomSheetDialog selectVendorBottomSheetDialog);
}
