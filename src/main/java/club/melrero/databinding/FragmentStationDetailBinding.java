/*
 * Binds the fragment_station_detail layout by collecting its logo image, progress bar, schedule
 * list, several text views and the tvDirection container into typed final fields. The two inflate
 * overloads inflate the layout and hand the root to bind, and bind can also wrap a root inflated
 * elsewhere. bind looks up each of the eight children in turn and builds the holder only when all
 * of them exist. If a child is absent, it throws with that child's resource name instead. getRoot
 * returns the ConstraintLayout that holds them all.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;

public final class FragmentStationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvSchedule;

  @NonNull
  public final AppCompatTextView tvAddress;

  /**
   * Typed as LinearLayout; bind casts the view found under R.id.tvDirection to that class.
   */
  @NonNull
  public final LinearLayout tvDirection;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final AppCompatTextView tvName;

  private FragmentStationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull ProgressBar loading, @NonNull RecyclerView rvSchedule,
      @NonNull AppCompatTextView tvAddress, @NonNull LinearLayout tvDirection,
      @NonNull AppCompatTextView tvDistance, @NonNull TextView tvInformation,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.loading = loading;
    this.rvSchedule = rvSchedule;
    this.tvAddress = tvAddress;
    this.tvDirection = tvDirection;
    this.tvDistance = tvDistance;
    this.tvInformation = tvInformation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView below, so the parent only supplies
    // LayoutParams; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // Eight lookups in declaration order; the id of the first one that returns null is kept in id
    // and reported after the block.
    missingId: {
      id = R.id.ivLogo;
      // The generic result is cast on assignment, so a view of the wrong class throws
      // ClassCastException here instead of breaking out.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvSchedule;
      RecyclerView rvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedule == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      LinearLayout tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvInformation;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root must be a ConstraintLayout or
      // the cast throws.
      return new FragmentStationDetailBinding((ConstraintLayout) rootView, ivLogo, loading,
          rvSchedule, tvAddress, tvDirection, tvDistance, tvInformation, tvName);
    }
    // Only reached through a break, so id holds the id of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
