/*
 * Typed view holder for the dialog_app_update layout, covering an app icon, a close button, an
 * update button and two text views. The inflate methods build the view tree and call bind. bind
 * walks five required IDs in a fixed order and stops at the first one that is missing. Success
 * produces a binding whose final fields point at the found views. Failure throws a
 * NullPointerException naming the missing ID.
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

public final class DialogAppUpdateBinding implements ViewBinding {
  /**
   * Layout root; every child lookup in bind searches beneath it.
   */
  private final ConstraintLayout rootView;

  public final ImageView appIcon;

  public final ImageButton btnClose;

  /**
   * AppCompatButton rather than a plain Button, so the view found under btn_update must be of that
   * type.
   */
  public final AppCompatButton btnUpdate;

  public final TextView info;

  public final TextView title;

  private DialogAppUpdateBinding(ConstraintLayout rootView, ImageView appIcon,
      ImageButton btnClose, AppCompatButton btnUpdate, TextView info,
      TextView title) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.btnClose = btnClose;
    this.btnUpdate = btnUpdate;
    this.info = info;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogAppUpdateBinding inflate(LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static DialogAppUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root; attaching, when requested, is done
    // by the explicit addView that follows.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAppUpdateBinding bind(View rootView) {
    int id;
    // Each lookup writes its ID into id first; a break jumps past the return, and the code below
    // uses id to name the missing view.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Found only after app_icon and btn_close, so if several views are missing, the earlier one
      // is reported.
      id = R.id.btn_update;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogAppUpdateBinding((ConstraintLayout) rootView, appIcon, btnClose, btnUpdate,
          info, title);
    }
    // Turns the numeric ID into its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
