/*
 * Binds dialog_support_contacs, turning its inflated root into a holder whose progressBar and
 * recyclerView fields are never null. inflate produces the view tree and defers to bind, which
 * looks up each child by id and throws on the first one missing.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;

/**
 * Holds the views of dialog_support_contacs, the contact list of SupportContactsBottomDialog with
 * its progress bar.
 *
 * Written by hand in the form of the class the view-binding generator makes for this layout.
 */
public final class DialogSupportContacsBinding implements ViewBinding {
  /**
   * Private. getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, once both children are found.
   */
  private DialogSupportContacsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportContacsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the layout params declared on the root element. Inflate with the
    // real parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportContacsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.dialog_support_contacs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportContacsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Ids are checked in field order, so a layout missing both views reports progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Fails with ClassCastException when rootView's class is not ConstraintLayout.
      return new DialogSupportContacsBinding((ConstraintLayout) rootView, progressBar,
          recyclerView);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
