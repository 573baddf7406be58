/*
 * Binds the item_product_type layout, whose root is a CheckBox exposed as cbType. The inflate
 * overloads inflate that layout and forward the root to bind. bind checks the root for null, casts
 * it and stores it as both rootView and cbType, with no child lookup.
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

public final class ItemProductTypeBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cbType;

  private ItemProductTypeBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbType) {
    this.rootView = rootView;
    this.cbType = cbType;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through the addView below rather than the inflater, which requires a
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTypeBinding bind(@NonNull View rootView) {
    // Enforces at runtime what the @NonNull annotation only declares, throwing with the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The checkbox is the root itself; a root of another class throws ClassCastException here.
    CheckBox cbType = (CheckBox) rootView;

    return new ItemProductTypeBinding((CheckBox) rootView, cbType);
  }
}
