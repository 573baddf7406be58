/*
 * Binds the item_map_detail_schedule layout, a LinearLayout root holding two AppCompatTextViews,
 * tvDay and tvSchedule. The inflate overloads inflate the layout and pass the root to bind, which
 * can also wrap a root inflated elsewhere. bind resolves tvDay and then tvSchedule, and it throws
 * with the first missing child's resource name if either is absent. Otherwise it builds the holder
 * through the private constructor.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;

public final class ItemMapDetailScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvSchedule;

  private ItemMapDetailScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvSchedule) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvSchedule = tvSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapDetailScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false; the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapDetailScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.item_map_detail_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapDetailScheduleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // id is set before each lookup; after a break it names the missing child, with tvDay reported
    // first when both are absent.
    missingId: {
      id = R.id.tvDay;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      AppCompatTextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root class throws
      // ClassCastException from this cast.
      return new ItemMapDetailScheduleBinding((LinearLayout) rootView, tvDay, tvSchedule);
    }
    // Converts the integer id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
