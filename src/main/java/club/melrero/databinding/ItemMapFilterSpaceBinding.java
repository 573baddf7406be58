/*
 * Binds the item_map_filter_space layout, whose root is a plain View exposed as spacer. The
 * inflate overloads inflate that layout and pass the root to bind, which stores the same object as
 * both rootView and spacer. No child lookup happens.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import club.melrero.R;

public final class ItemMapFilterSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View spacer;

  private ItemMapFilterSpaceBinding(@NonNull View rootView, @NonNull View spacer) {
    this.rootView = rootView;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapFilterSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapFilterSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, and an explicit addView attaches the root instead; a
    // null parent fails there when attachToParent is true.
    View root = inflater.inflate(R.layout.item_map_filter_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapFilterSpaceBinding bind(@NonNull View rootView) {
    // Null is rejected here, with the parameter name as the message, since the annotation does not
    // check it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView is already a View, so this cast cannot fail; spacer and rootView refer to the same
    // view.
    View spacer = (View) rootView;

    return new ItemMapFilterSpaceBinding((View) rootView, spacer);
  }
}
