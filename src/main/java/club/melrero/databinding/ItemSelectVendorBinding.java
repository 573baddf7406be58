package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;

/**
 * A view binding class for the layout {@code item_select_vendor.xml}.
 *
 * <p>Provides direct references to all of the views in the layout including their IDs.
 *
 * <p>This class can be used in a variety of ways:
 * <ul>
 * <li>The {@link #inflate(LayoutInflater)} static method
 * <li>The {@link #inflate(LayoutInflater, ViewGroup, boolean)} static method
 * <li>The {@link #bind(View)} static method
 * </ul>
 */
public final class ItemSelectVendorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final SwitchCompat switchFavorite;

  private ItemSelectVendorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logo, @NonNull SwitchCompat switchFavorite) {
    this.rootView = rootView;
    this.logo = logo;
    this.switchFavorite = switchFavorite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ItemSelectVendorBinding} by calling
   * {@code inflater.inflate(R.layout.item_select_vendor, null, false)}.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return A new instance of {@link ItemSelectVendorBinding}.
   */
  @NonNull
  public static ItemSelectVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ItemSelectVendorBinding} by calling
   * {@code inflater.inflate(R.layout.item_select_vendor, parent, false)}.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent The ViewGroup of the layout, used to infer the LayoutParams. The instance is not
   *     automatically attached.
   * @param attachToParent Whether to try attaching the inflated view to the provided parent.
   * @return A new instance of {@link ItemSelectVendorBinding}.
   */
  @NonNull
  public static ItemSelectVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps attachment optional while still letting parent supply LayoutParams.
    View root = inflater.inflate(R.layout.item_select_vendor, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} view to a new instance of {@link ItemSelectVendorBinding}.
   *
   * @param rootView The view at the root of the layout. Must conform to the root view declared in
   *     the {@code item_select_vendor.xml} layout.
   * @return A new instance of {@link ItemSelectVendorBinding}.
   * @throws NullPointerException if {@code rootView} is {@code null}.
   */
  @NonNull
  public static ItemSelectVendorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.switchFavorite;
      SwitchCompat switchFavorite = ViewBindings.findChildViewById(rootView, id);
      if (switchFavorite == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws a
      // ClassCastException after all lookups succeed.
      return new ItemSelectVendorBinding((ConstraintLayout) rootView, logo, switchFavorite);
    }
    // id still holds the first lookup that failed, so the message names that view, for example
    // "club.melrero:id/switchFavorite".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
