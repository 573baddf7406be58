/*
 * Binds the view_toolbar layout to typed fields for a back button, an option menu button and a
 * title text inside a ConstraintLayout root. inflate creates the views and delegates to bind. bind
 * checks the three children in a fixed order, backButton, optionMenuButton, title, and returns an
 * instance only when all of them exist. The first missing child ends the search, so later children
 * are not looked up, and its resource name goes into the thrown NullPointerException.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;

/**
 * Represents a link to view_toolbar.xml file.
 * */
public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton optionMenuButton;

  @NonNull
  public final TextView title;

  private ViewToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull ImageButton optionMenuButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.optionMenuButton = optionMenuButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching happens through addView below only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.optionMenuButton;
      ImageButton optionMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (optionMenuButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException even when all three children are present.
      return new ViewToolbarBinding((ConstraintLayout) rootView, backButton, optionMenuButton,
          title);
    }
    // Reached only by a break, with id set to the last ID tried; getResourceName turns it into the
    // full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
