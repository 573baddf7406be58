/*
 * Binds the item_map_filter_block_title layout, whose root is a single TextView exposed as
 * tvTitle. The inflate overloads inflate that layout and hand the root to bind. bind rejects a
 * null root, casts it and stores the same object as both rootView and tvTitle.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import club.melrero.R;

public final class ItemMapFilterBlockTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemMapFilterBlockTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapFilterBlockTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapFilterBlockTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachToParent triggers addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_map_filter_block_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapFilterBlockTitleBinding bind(@NonNull View rootView) {
    // Explicit null check, because @NonNull on the parameter is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root itself, so no lookup is done; a root that is not a TextView throws
    // ClassCastException.
    TextView tvTitle = (TextView) rootView;

    return new ItemMapFilterBlockTitleBinding((TextView) rootView, tvTitle);
  }
}
