package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import club.melrero.R;

/**
 * A view binding class for the layout {@code item_product_vendor.xml}.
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
public final class ItemProductVendorBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.ImageView rootView;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivVendorLogo;

  private ItemProductVendorBinding(@androidx.annotation.NonNull android.widget.ImageView rootView,
      @androidx.annotation.NonNull android.widget.ImageView ivVendorLogo) {
    this.rootView = rootView;
    this.ivVendorLogo = ivVendorLogo;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.ImageView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ItemProductVendorBinding} by calling
   * {@code inflater.inflate(R.layout.item_product_vendor, null, false)}.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return A new instance of {@link ItemProductVendorBinding}.
   */
  @androidx.annotation.NonNull
  public static ItemProductVendorBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link ItemProductVendorBinding} by calling
   * {@code inflater.inflate(R.layout.item_product_vendor, parent, false)}.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent The ViewGroup of the layout, used to infer the LayoutParams. The instance is not
   *     automatically attached.
   * @param attachToParent Whether to try attaching the inflated view to the provided parent.
   * @return A new instance of {@link ItemProductVendorBinding}.
   */
  @androidx.annotation.NonNull
  public static ItemProductVendorBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so LayoutParams come from parent while the attach step below stays
    // under this method's control.
    View root = inflater.inflate(R.layout.item_product_vendor, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws a NullPointerException
      // despite the Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} view to a new instance of {@link ItemProductVendorBinding}.
   *
   * @param rootView The view at the root of the layout. Must conform to the root view declared in
   *     the {@code item_product_vendor.xml} layout.
   * @return A new instance of {@link ItemProductVendorBinding}.
   * @throws NullPointerException if {@code rootView} is {@code null}.
   */
  @androidx.annotation.NonNull
  public static ItemProductVendorBinding bind(@androidx.annotation.NonNull View rootView) {
    // Explicit check because this layout has no child lookups that would otherwise fail on a null
    // root first.
    if (rootView == null) {
      throw new java.lang.NullPointerException("rootView");
    }

    // The root view of this layout is itself the logo image, so the same view fills both fields; a
    // root that is not an ImageView fails here with a ClassCastException.
    android.widget.ImageView ivVendorLogo = (android.widget.ImageView) rootView;

    return new ItemProductVendorBinding((android.widget.ImageView) rootView, ivVendorLogo);
  }
}
