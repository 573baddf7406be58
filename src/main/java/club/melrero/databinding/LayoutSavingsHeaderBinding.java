/*
 * Binds the header block of the savings screen: a toolbar, a total value, a period value with its
 * hint, and a constraint Group over the statistics. bind is called either from inflate or with the
 * include root found by FragmentSavingsBinding.bind. It looks up five children and builds the
 * binding only if all are present. A missing one throws a NullPointerException naming its id,
 * which also aborts the enclosing FragmentSavingsBinding.bind.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;
import club.melrero.other.view.toolbar.ToolbarView;

/**
 * Holds the views of layout_savings_header, included as header in fragment_savings; group_stats
 * switches both totals together.
 *
 * Written by hand in the form of the class the view-binding generator makes for this layout.
 */
public final class LayoutSavingsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to each view it references, so callers change
   * this one field instead of each TextView; the Group itself draws nothing.
   */
  @NonNull
  public final Group groupStats;

  @NonNull
  public final TextView periodValue;

  @NonNull
  public final TextView periodValueHint;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView totalValue;

  /**
   * Private; the only caller is bind, so the five views are never null.
   */
  private LayoutSavingsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupStats, @NonNull TextView periodValue, @NonNull TextView periodValueHint,
      @NonNull ToolbarView toolbar,
      @NonNull TextView totalValue) {
    this.rootView = rootView;
    this.groupStats = groupStats;
    this.periodValue = periodValue;
    this.periodValueHint = periodValueHint;
    this.toolbar = toolbar;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSavingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSavingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_savings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSavingsHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // Checked in this order: with period_value and total_value both missing, the exception names
    // period_value.
    missingId: {
      id = R.id.group_stats;
      Group groupStats = ViewBindings.findChildViewById(rootView, id);
      if (groupStats == null) {
        break missingId;
      }

      id = R.id.period_value;
      TextView periodValue = ViewBindings.findChildViewById(rootView, id);
      if (periodValue == null) {
        break missingId;
      }

      id = R.id.period_value_hint;
      TextView periodValueHint = ViewBindings.findChildViewById(rootView, id);
      if (periodValueHint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_value;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new LayoutSavingsHeaderBinding((ConstraintLayout) rootView, groupStats, periodValue,
          periodValueHint,
          toolbar, totalValue);
    }
    // id still holds the lookup that failed when the break was taken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
