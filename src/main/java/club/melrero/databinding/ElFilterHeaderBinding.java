/*
 * Binds el_filter_header, a LinearLayout whose only bound child is the tvFilterBadge text. bind
 * finds the badge by id and throws NullPointerException naming the id when it is missing.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;

/**
 * Holds the views of el_filter_header, the filter row of the product list whose badge counts
 * the enabled filters; included as filter in fragment_products.
 *
 * Written by hand in the form of the class the view-binding generator makes for this layout.
 */
public final class ElFilterHeaderBinding implements ViewBinding {
  /**
   * Private LinearLayout root, handed out by getRoot with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same R.id.tvFilterBadge constant as ElMapFilterBinding. Each binding looks it up only
   * under its own root.
   */
  @NonNull
  public final TextView tvFilterBadge;

  /**
   * Only bind creates instances.
   */
  private ElFilterHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFilterBadge) {
    this.rootView = rootView;
    this.tvFilterBadge = tvFilterBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.el_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElFilterHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.tvFilterBadge;
      TextView tvFilterBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterBadge == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ElFilterHeaderBinding((LinearLayout) rootView, tvFilterBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
