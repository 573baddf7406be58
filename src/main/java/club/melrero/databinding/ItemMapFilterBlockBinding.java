/*
 * Binds the item_map_filter_block layout, whose root is itself a RecyclerView, so recycler and the
 * root are one object. The inflate overloads inflate the layout and forward the root to bind. bind
 * only checks the root for null and casts it, with no child lookup.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import club.melrero.R;

public final class ItemMapFilterBlockBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  private ItemMapFilterBlockBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapFilterBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapFilterBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false; addView attaches the root when attachToParent is true
    // and fails on a null parent.
    View root = inflater.inflate(R.layout.item_map_filter_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapFilterBlockBinding bind(@NonNull View rootView) {
    // Runtime null check, since the @NonNull annotation alone enforces nothing; the message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing is searched: the root is the list, and a root of another class throws
    // ClassCastException.
    RecyclerView recycler = (RecyclerView) rootView;

    return new ItemMapFilterBlockBinding((RecyclerView) rootView, recycler);
  }
}
