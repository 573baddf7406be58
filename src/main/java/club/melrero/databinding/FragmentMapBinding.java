/*
 * Wraps a fragment_map view tree in typed references to its location button, category tabs, and
 * the bindings of the included filter and loading overlay. inflate builds the tree and hands the
 * root to bind. bind finds four ids in order and wraps the two included views in their own
 * bindings. It then builds the holder or throws, naming the first missing id.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the bound views of fragment_map. The map itself is a SupportMapFragment with id
 * fragmentMap, which is not bound and is looked up through the child fragment manager.
 *
 * Written by hand in the form of the class the view-binding generator makes for this layout.
 */
public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnLocation;

  /**
   * Held as ElMapFilterBinding, created in bind from the view found under id filter.
   */
  @NonNull
  public final ElMapFilterBinding filter;

  @NonNull
  public final ViewLoadingBinding loading;

  @NonNull
  public final TabLayout tabsCategories;

  /**
   * Private; bind is the only caller and has null-checked every argument.
   */
  private FragmentMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnLocation,
      @NonNull ElMapFilterBinding filter, @NonNull ViewLoadingBinding loading,
      @NonNull TabLayout tabsCategories) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.filter = filter;
    this.loading = loading;
    this.tabsCategories = tabsCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    // Skipped when attachToParent is false, leaving the root detached; parent may then be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // btnLocation is checked first and tabsCategories last; with both missing, the message names
    // btnLocation.
    missingId: {
      id = R.id.btnLocation;
      ImageButton btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.filter;
      View filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }
      // ElMapFilterBinding.bind is called as soon as the filter view is found, so its exceptions
      // come before loading is checked.
      ElMapFilterBinding binding_filter = ElMapFilterBinding.bind(filter);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

      id = R.id.tabsCategories;
      TabLayout tabsCategories = ViewBindings.findChildViewById(rootView, id);
      if (tabsCategories == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups returned views.
      return new FragmentMapBinding((ConstraintLayout) rootView, btnLocation, binding_filter,
          binding_loading, tabsCategories);
    }
    // getResourceName gives the full name of the missing id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
