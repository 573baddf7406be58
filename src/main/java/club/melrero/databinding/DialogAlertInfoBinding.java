/*
 * Gives typed access to the views of the dialog_alert_info layout: two action buttons, a close
 * button, an image and two text views. inflate turns the layout resource into views and calls bind
 * on the root. bind searches for each of the six IDs in turn and builds the binding only if all
 * are present. Otherwise it throws a NullPointerException naming the first missing ID. getRoot
 * returns the ConstraintLayout that every lookup searched under.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;

public final class DialogAlertInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the view with this ID must be that class or a subclass.
   */
  public final AppCompatButton btnAction;

  public final AppCompatButton btnActionSecondary;

  /**
   * Separate from the two action buttons; it is looked up under its own ID.
   */
  public final ImageButton btnClose;

  public final ImageView image;

  public final TextView info;

  public final TextView title;

  private DialogAlertInfoBinding(ConstraintLayout rootView,
      AppCompatButton btnAction, AppCompatButton btnActionSecondary,
      ImageButton btnClose, ImageView image, TextView info,
      TextView title) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnActionSecondary = btnActionSecondary;
    this.btnClose = btnClose;
    this.image = image;
    this.info = info;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogAlertInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAlertInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the dialog's own root; when attachToParent is
    // true the root is added to parent afterward.
    View root = inflater.inflate(R.layout.dialog_alert_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAlertInfoBinding bind(View rootView) {
    int id;
    // id is updated before every search, so a break leaves it holding exactly the ID that was not
    // found, which the code after the block reports.
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // Required like the primary button: if it is absent the whole bind fails.
      id = R.id.btn_action_secondary;
      AppCompatButton btnActionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSecondary == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, so bind expects the layout root to be a ConstraintLayout.
      return new DialogAlertInfoBinding((ConstraintLayout) rootView, btnAction,
          btnActionSecondary, btnClose, image, info, title);
    }
    // Converts the failing ID to its resource name, such as the entry for btn_close, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
