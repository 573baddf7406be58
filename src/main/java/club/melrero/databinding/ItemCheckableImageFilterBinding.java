/*
 * Binds the item_checkable_image_filter layout, whose root is an ImageToggle, so the toggle field
 * and the root are the same object. The inflate overloads inflate the layout and pass its root to
 * bind. bind checks for null and casts the root, with no child lookup, and getRoot hands that
 * ImageToggle back.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import club.melrero.R;
import club.melrero.other.view.ImageToggle;

public final class ItemCheckableImageFilterBinding implements ViewBinding {
  @NonNull
  private final ImageToggle rootView;

  @NonNull
  public final ImageToggle toggle;

  private ItemCheckableImageFilterBinding(@NonNull ImageToggle rootView,
      @NonNull ImageToggle toggle) {
    this.rootView = rootView;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public ImageToggle getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckableImageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckableImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false; attachToParent instead triggers addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_checkable_image_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckableImageFilterBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime; this check throws with the parameter name
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the toggle; a root that is not an ImageToggle fails this cast with
    // ClassCastException.
    ImageToggle toggle = (ImageToggle) rootView;

    return new ItemCheckableImageFilterBinding((ImageToggle) rootView, toggle);
  }
}
