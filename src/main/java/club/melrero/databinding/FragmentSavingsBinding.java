/*
 * Binds the savings screen: a header include, a list and its pull-to-refresh container. inflate
 * creates R.layout.fragment_savings and defers to bind. bind finds header first and wraps it in
 * LayoutSavingsHeaderBinding, so the toolbar and totals are reached as header.toolbar or
 * header.totalValue rather than directly. The remaining lookups follow, and any missing id ends
 * bind with a NullPointerException naming that id.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;

/**
 * Holds the views of fragment_savings; the header with the toolbar and totals is the included
 * layout_savings_header.
 *
 * Written by hand in the form of the class the view-binding generator makes for this layout.
 */
public final class FragmentSavingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutSavingsHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Reachable only from bind, which passes only views it found, so all fields are non-null.
   */
  private FragmentSavingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSavingsHeaderBinding header, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_savings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavingsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // header is looked up as a plain View because it is an include; only after it is found does
    // its own binding take over its children.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // If the included layout lacks one of its views, LayoutSavingsHeaderBinding.bind throws from
      // this call before recycler_view is even looked up.
      LayoutSavingsHeaderBinding binding_header = LayoutSavingsHeaderBinding.bind(header);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casting the root rather than checking it means a non-ConstraintLayout root throws
      // ClassCastException.
      return new FragmentSavingsBinding((ConstraintLayout) rootView, binding_header, recyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
