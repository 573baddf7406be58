/*
 * Binds the activity_main layout. inflate creates the view tree, and bind checks for the bottom
 * navigation view before wrapping the views in a binding. The root ConstraintLayout is returned by
 * getRoot and is also exposed as contentContainer. Only one child is looked up by ID, so a layout
 * without it makes bind throw with that ID's name.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BottomNavigationView bottomNavigationMain;

  /**
   * Same instance as rootView, not a separate child view.
   */
  public final ConstraintLayout contentContainer;

  private ActivityMainBinding(ConstraintLayout rootView,
      BottomNavigationView bottomNavigationMain,
      ConstraintLayout contentContainer) {
    this.rootView = rootView;
    this.bottomNavigationMain = bottomNavigationMain;
    this.contentContainer = contentContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the addView call below does any
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    // There is only one lookup, but the same labeled block is used: id holds the searched ID so
    // the code after the block can report it.
    missingId: {
      id = R.id.bottom_navigation_main;
      BottomNavigationView bottomNavigationMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationMain == null) {
        break missingId;
      }

      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationMain, contentContainer);
    }
    // Only reached when bottom_navigation_main is absent from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
