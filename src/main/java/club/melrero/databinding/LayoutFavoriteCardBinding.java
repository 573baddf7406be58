package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;

/**
 * A view binding class for the layout {@code layout_favorite_card.xml}.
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
public final class LayoutFavoriteCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView favoriteCategory;

  @NonNull
  public final ImageView favoriteVendorCard;

  @NonNull
  public final Guideline hGuideline1Bottom;

  @NonNull
  public final Guideline hGuideline1Top;

  @NonNull
  public final Guideline hGuideline2Bottom;

  @NonNull
  public final Guideline hGuideline2Top;

  @NonNull
  public final Guideline hGuideline3Bottom;

  @NonNull
  public final Guideline hGuideline3Top;

  @NonNull
  public final View placeholder1;

  @NonNull
  public final View placeholder2;

  @NonNull
  public final View placeholder3;

  @NonNull
  public final Guideline vGuideline1;

  @NonNull
  public final Guideline vGuideline2;

  @NonNull
  public final Guideline vGuideline3;

  @NonNull
  public final Guideline vGuideline4;

  @NonNull
  public final Guideline vGuideline5;

  private LayoutFavoriteCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView favoriteCategory, @NonNull ImageView favoriteVendorCard,
      @NonNull Guideline hGuideline1Bottom, @NonNull Guideline hGuideline1Top,
      @NonNull Guideline hGuideline2Bottom, @NonNull Guideline hGuideline2Top,
      @NonNull Guideline hGuideline3Bottom, @NonNull Guideline hGuideline3Top,
      @NonNull View placeholder1, @NonNull View placeholder2, @NonNull View placeholder3,
      @NonNull Guideline vGuideline1, @NonNull Guideline vGuideline2,
      @NonNull Guideline vGuideline3, @NonNull Guideline vGuideline4,
      @NonNull Guideline vGuideline5) {
    this.rootView = rootView;
    this.favoriteCategory = favoriteCategory;
    this.favoriteVendorCard = favoriteVendorCard;
    this.hGuideline1Bottom = hGuideline1Bottom;
    this.hGuideline1Top = hGuideline1Top;
    this.hGuideline2Bottom = hGuideline2Bottom;
    this.hGuideline2Top = hGuideline2Top;
    this.hGuideline3Bottom = hGuideline3Bottom;
    this.hGuideline3Top = hGuideline3Top;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.placeholder3 = placeholder3;
    this.vGuideline1 = vGuideline1;
    this.vGuideline2 = vGuideline2;
    this.vGuideline3 = vGuideline3;
    this.vGuideline4 = vGuideline4;
    this.vGuideline5 = vGuideline5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link LayoutFavoriteCardBinding} by calling
   * {@code inflater.inflate(R.layout.layout_favorite_card, null, false)}.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return A new instance of {@link LayoutFavoriteCardBinding}.
   */
  @NonNull
  public static LayoutFavoriteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link LayoutFavoriteCardBinding} by calling
   * {@code inflater.inflate(R.layout.layout_favorite_card, parent, false)}.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent The ViewGroup of the layout, used to infer the LayoutParams. The instance is not
   *     automatically attached.
   * @param attachToParent Whether to try attaching the inflated view to the provided parent.
   * @return A new instance of {@link LayoutFavoriteCardBinding}.
   */
  @NonNull
  public static LayoutFavoriteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_favorite_card, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    // This binding is also created from LayoutContentBinding.bind for its included card, so any
    // missing view here fails that outer bind too.
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} view to a new instance of {@link
   * LayoutFavoriteCardBinding}.
   *
   * @param rootView The view at the root of the layout. Must conform to the root view declared in
   *     the {@code layout_favorite_card.xml} layout.
   * @return A new instance of {@link LayoutFavoriteCardBinding}.
   * @throws NullPointerException if {@code rootView} is {@code null}.
   */
  @NonNull
  public static LayoutFavoriteCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Sixteen lookups run in order and stop at the first absent view, so only that view is
    // reported.
    missingId: {
      id = R.id.favorite_category;
      ImageView favoriteCategory = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCategory == null) {
        break missingId;
      }

      id = R.id.favorite_vendor_card;
      ImageView favoriteVendorCard = ViewBindings.findChildViewById(rootView, id);
      if (favoriteVendorCard == null) {
        break missingId;
      }

      // Guidelines are looked up like any child and are required; a layout without one fails
      // binding.
      id = R.id.h_guideline1_bottom;
      Guideline hGuideline1Bottom = ViewBindings.findChildViewById(rootView, id);
      if (hGuideline1Bottom == null) {
        break missingId;
      }

      id = R.id.h_guideline1_top;
      Guideline hGuideline1Top = ViewBindings.findChildViewById(rootView, id);
      if (hGuideline1Top == null) {
        break missingId;
      }

      id = R.id.h_guideline2_bottom;
      Guideline hGuideline2Bottom = ViewBindings.findChildViewById(rootView, id);
      if (hGuideline2Bottom == null) {
        break missingId;
      }

      id = R.id.h_guideline2_top;
      Guideline hGuideline2Top = ViewBindings.findChildViewById(rootView, id);
      if (hGuideline2Top == null) {
        break missingId;
      }

      id = R.id.h_guideline3_bottom;
      Guideline hGuideline3Bottom = ViewBindings.findChildViewById(rootView, id);
      if (hGuideline3Bottom == null) {
        break missingId;
      }

      id = R.id.h_guideline3_top;
      Guideline hGuideline3Top = ViewBindings.findChildViewById(rootView, id);
      if (hGuideline3Top == null) {
        break missingId;
      }

      id = R.id.placeholder_1;
      // The placeholders are found as plain Views, so any view type with these ids is accepted.
      View placeholder1 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder1 == null) {
        break missingId;
      }

      id = R.id.placeholder_2;
      View placeholder2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2 == null) {
        break missingId;
      }

      id = R.id.placeholder_3;
      View placeholder3 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder3 == null) {
        break missingId;
      }

      id = R.id.v_guideline1;
      Guideline vGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline1 == null) {
        break missingId;
      }

      id = R.id.v_guideline2;
      Guideline vGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline2 == null) {
        break missingId;
      }

      id = R.id.v_guideline3;
      Guideline vGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline3 == null) {
        break missingId;
      }

      id = R.id.v_guideline4;
      Guideline vGuideline4 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline4 == null) {
        break missingId;
      }

      id = R.id.v_guideline5;
      Guideline vGuideline5 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline5 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after every lookup succeeds.
      return new LayoutFavoriteCardBinding((ConstraintLayout) rootView, favoriteCategory,
          favoriteVendorCard, hGuideline1Bottom, hGuideline1Top, hGuideline2Bottom, hGuideline2Top,
          hGuideline3Bottom, hGuideline3Top, placeholder1, placeholder2, placeholder3, vGuideline1,
          vGuideline2, vGuideline3, vGuideline4, vGuideline5);
    }
    // id holds the first missing view's id, for example the id of v_guideline5 if only that one is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
