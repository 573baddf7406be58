/*
 * Binds fragment_categories, a CoordinatorLayout screen with two includes, each with its own
 * binding, plus the SwipeRefreshLayout. bind resolves bottom_sheet, content and
 * swipe_refresh_layout in that order and throws NullPointerException naming the first one missing.
 * All three fields are therefore non-null in a built binding.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;

/**
 * Holds the two included layouts of fragment_categories: the account summary (content, inside
 * the pull-to-refresh swipe_refresh_layout) and the category grid in a bottom sheet (bottom_sheet).
 *
 * Written by hand in the form of the class the view-binding generator makes for this layout.
 */
public final class FragmentCategoriesBinding implements ViewBinding {
  /**
   * The CoordinatorLayout root, returned by getRoot with that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the bottom_sheet include. Its inner views are reached through it.
   */
  @NonNull
  public final LayoutBottomSheetBinding bottomSheet;

  @NonNull
  public final LayoutContentBinding content;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, reached only from bind once every lookup has passed.
   */
  private FragmentCategoriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutBottomSheetBinding bottomSheet, @NonNull LayoutContentBinding content,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.content = content;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      // Each include is looked up as a plain View and then bound by its own class. bottom_sheet is
      // checked before content.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      LayoutBottomSheetBinding binding_bottomSheet = LayoutBottomSheetBinding.bind(bottomSheet);

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // This runs before swipe_refresh_layout is looked up, so any exception it throws surfaces
      // first.
      LayoutContentBinding binding_content = LayoutContentBinding.bind(content);

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root and throws ClassCastException otherwise.
      return new FragmentCategoriesBinding((CoordinatorLayout) rootView, binding_bottomSheet,
          binding_content, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
