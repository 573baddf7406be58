/*
 * Binds dialog_select_vendor. inflate creates the layout and bind looks up its views by id,
 * failing fast when one is missing. Callers therefore get non-null fields for the root
 * ConstraintLayout, the vendor RecyclerView and the nested loading binding.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;

/**
 * Holds the views of dialog_select_vendor, the vendor list of SelectVendorBottomSheetDialog;
 * the loading overlay is an included layout with its own binding.
 *
 * Written by hand in the form of the class the view-binding generator makes for this layout.
 */
public final class DialogSelectVendorBinding implements ViewBinding {
  /**
   * Kept private. getRoot exposes it with its ConstraintLayout type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewLoadingBinding loading;

  @NonNull
  public final RecyclerView rvVendors;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogSelectVendorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewLoadingBinding loading, @NonNull RecyclerView rvVendors) {
    this.rootView = rootView;
    this.loading = loading;
    this.rvVendors = rvVendors;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root element's
   * layout_width and layout_height are ignored until the view is added somewhere.
   */
  @NonNull
  public static DialogSelectVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_select_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectVendorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to ViewLoadingBinding.bind, which fails in
      // turn if a view inside it is missing.
      ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

      id = R.id.rvVendors;
      RecyclerView rvVendors = ViewBindings.findChildViewById(rootView, id);
      if (rvVendors == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, as when bind is
      // given some other layout.
      return new DialogSelectVendorBinding((ConstraintLayout) rootView, binding_loading,
          rvVendors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
