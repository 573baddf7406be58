/*
 * Wraps a fragment_discount view tree in typed references to its ten required children. inflate
 * builds the tree and passes its root to bind. bind looks each child up by id in a fixed order,
 * wraps the error block in its own LayoutErrorBinding, and calls the private constructor only when
 * every lookup succeeded. Callers then read the public final fields and getRoot; no lookup is
 * repeated after construction.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;
import club.melrero.other.view.toolbar.ToolbarView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of fragment_discount; the error block is the included layout_error.
 *
 * Written by hand in the form of the class the view-binding generator makes for this layout.
 */
public final class FragmentDiscountBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox btnFavorite;

  @NonNull
  public final CardView cardViewCode;

  @NonNull
  public final TextView description;

  /**
   * A nested binding rather than a View, so the included layout's children are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutErrorBinding errorBlock;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ShapeableImageView qrCode;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final ImageView vendorLogo;

  @NonNull
  public final TextView vendorTitle;

  /**
   * Called only from bind, after each argument was checked for null, so every field stays non-null
   * for the life of the binding.
   */
  private FragmentDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox btnFavorite, @NonNull CardView cardViewCode,
      @NonNull TextView description, @NonNull LayoutErrorBinding errorBlock,
      @NonNull ProgressBar loader, @NonNull TextView pageTitle,
      @NonNull ShapeableImageView qrCode, @NonNull ToolbarView toolbar,
      @NonNull ImageView vendorLogo, @NonNull TextView vendorTitle) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.cardViewCode = cardViewCode;
    this.description = description;
    this.errorBlock = errorBlock;
    this.loader = loader;
    this.pageTitle = pageTitle;
    this.qrCode = qrCode;
    this.toolbar = toolbar;
    this.vendorLogo = vendorLogo;
    this.vendorTitle = vendorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater creates no layout parameters for the root, so whoever later
   * adds getRoot() to a container supplies them.
   */
  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // id is set before every lookup, so after a break it still names the missing view. A tree
    // lacking description leaves with id equal to R.id.description once btn_favorite and
    // card_view_code were found.
    missingId: {
      id = R.id.btn_favorite;
      // The result is cast to CheckBox on assignment, so a view with this id but another type
      // throws ClassCastException instead of breaking out.
      CheckBox btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.card_view_code;
      CardView cardViewCode = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCode == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.error_block;
      View errorBlock = ViewBindings.findChildViewById(rootView, id);
      if (errorBlock == null) {
        break missingId;
      }
      // Any exception from LayoutErrorBinding.bind propagates here, before loader and the later
      // ids are checked.
      LayoutErrorBinding binding_errorBlock = LayoutErrorBinding.bind(errorBlock);

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ShapeableImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vendor_logo;
      ImageView vendorLogo = ViewBindings.findChildViewById(rootView, id);
      if (vendorLogo == null) {
        break missingId;
      }

      id = R.id.vendor_title;
      TextView vendorTitle = ViewBindings.findChildViewById(rootView, id);
      if (vendorTitle == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FragmentDiscountBinding((ConstraintLayout) rootView, btnFavorite, cardViewCode,
          description, binding_errorBlock, loader, pageTitle, qrCode, toolbar, vendorLogo,
          vendorTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
