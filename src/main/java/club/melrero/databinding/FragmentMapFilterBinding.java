/*
 * Wraps a fragment_map_filter view tree in typed references to its btnAll, btnFavorites and
 * clearAll text views, apply button, filter list and toolbar. inflate creates the tree and
 * forwards its root to bind. bind resolves six ids in order, with no nested bindings, and
 * constructs the holder only if every one is present.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;
import club.melrero.other.view.toolbar.ToolbarView;

/**
 * Holds the views of fragment_map_filter.
 *
 * Written by hand in the form of the class the view-binding generator makes for this layout.
 */
public final class FragmentMapFilterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the found view to TextView, so any TextView subclass with id btnAll fits here.
   */
  @NonNull
  public final TextView btnAll;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final TextView btnFavorites;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Every argument has passed a null check in bind before reaching here.
   */
  private FragmentMapFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAll,
      @NonNull AppCompatButton btnApply, @NonNull TextView btnFavorites,
      @NonNull TextView clearAll, @NonNull RecyclerView rvFilter, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnApply = btnApply;
    this.btnFavorites = btnFavorites;
    this.clearAll = clearAll;
    this.rvFilter = rvFilter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form with no parent and no attaching; the caller places getRoot() itself.
   */
  @NonNull
  public static FragmentMapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_map_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapFilterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // All six children are plain views, so this block is only lookups and null checks. The first
    // null ends it with id set to that child's id, for example R.id.clearAll after btnAll,
    // btnApply and btnFavorites were found.
    missingId: {
      id = R.id.btnAll;
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnFavorites;
      TextView btnFavorites = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorites == null) {
        break missingId;
      }

      id = R.id.clearAll;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      // Cast to RecyclerView on assignment; a view with id rvFilter of another type throws
      // ClassCastException instead of breaking out.
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of rootView is the last check; a root other than a ConstraintLayout fails here
      // with ClassCastException.
      return new FragmentMapFilterBinding((ConstraintLayout) rootView, btnAll, btnApply,
          btnFavorites, clearAll, rvFilter, toolbar);
    }
    // Reached only by a break, so id names a child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
