/*
 * Binds the item_checkable_filter layout, whose root view is itself a CheckBox, so rootView and
 * checkBox end up as the same object. Both inflate overloads finish in bind, which does no child
 * lookup and only checks for null and casts the root. getRoot returns that CheckBox.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import club.melrero.R;

public final class ItemCheckableFilterBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  private ItemCheckableFilterBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckableFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckableFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; the root is attached by the explicit addView,
    // which requires a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_checkable_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckableFilterBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this check is what rejects a null root, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child to find: the root is the checkbox, and a root of any other class throws
    // ClassCastException.
    CheckBox checkBox = (CheckBox) rootView;

    return new ItemCheckableFilterBinding((CheckBox) rootView, checkBox);
  }
}
