package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;
import club.melrero.other.view.toolbar.ToolbarView;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout {@code layout_content.xml}.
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
public final class LayoutContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnReplenish;

  @NonNull
  public final CircleImageView country;

  /**
   * Holds a nested binding, not a view; its root is the included favorite card view.
   */
  @NonNull
  public final LayoutFavoriteCardBinding favoriteCard;

  @NonNull
  public final LinearLayout favoriteItem;

  @NonNull
  public final TextView favoriteTitle;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final View pageBackground;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final TextView savingsHint;

  @NonNull
  public final LinearLayout savingsItem;

  @NonNull
  public final TextView savingsTitle;

  @NonNull
  public final TextView savingsValue;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView valueHint;

  private LayoutContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnReplenish, @NonNull CircleImageView country,
      @NonNull LayoutFavoriteCardBinding favoriteCard, @NonNull LinearLayout favoriteItem,
      @NonNull TextView favoriteTitle, @NonNull Guideline guideline2,
      @NonNull LinearLayout linearLayout, @NonNull ImageView logo, @NonNull View pageBackground,
      @NonNull RecyclerView recyclerViewHistory, @NonNull TextView savingsHint,
      @NonNull LinearLayout savingsItem, @NonNull TextView savingsTitle, @NonNull TextView savingsValue, @NonNull ToolbarView toolbar,
      @NonNull TextView value, @NonNull TextView valueHint) {
    this.rootView = rootView;
    this.btnReplenish = btnReplenish;
    this.country = country;
    this.favoriteCard = favoriteCard;
    this.favoriteItem = favoriteItem;
    this.favoriteTitle = favoriteTitle;
    this.guideline2 = guideline2;
    this.linearLayout = linearLayout;
    this.logo = logo;
    this.pageBackground = pageBackground;
    this.recyclerViewHistory = recyclerViewHistory;
    this.savingsHint = savingsHint;
    this.savingsItem = savingsItem;
    this.savingsTitle = savingsTitle;
    this.savingsValue = savingsValue;
    this.toolbar = toolbar;
    this.value = value;
    this.valueHint = valueHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link LayoutContentBinding} by calling
   * {@code inflater.inflate(R.layout.layout_content, null, false)}.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return A new instance of {@link LayoutContentBinding}.
   */
  @NonNull
  public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link LayoutContentBinding} by calling
   * {@code inflater.inflate(R.layout.layout_content, parent, false)}.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent The ViewGroup of the layout, used to infer the LayoutParams. The instance is not
   *     automatically attached.
   * @param attachToParent Whether to try attaching the inflated view to the provided parent.
   * @return A new instance of {@link LayoutContentBinding}.
   */
  @NonNull
  public static LayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so LayoutParams come from parent without adding the view twice.
    View root = inflater.inflate(R.layout.layout_content, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} view to a new instance of {@link LayoutContentBinding}.
   *
   * @param rootView The view at the root of the layout. Must conform to the root view declared in
   *     the {@code layout_content.xml} layout.
   * @return A new instance of {@link LayoutContentBinding}.
   * @throws NullPointerException if {@code rootView} is {@code null}.
   */
  @NonNull
  public static LayoutContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so the message names only
    // that one even if several are absent.
    missingId: {
      id = R.id.btn_replenish;
      MaterialButton btnReplenish = ViewBindings.findChildViewById(rootView, id);
      if (btnReplenish == null) {
        break missingId;
      }

      id = R.id.country;
      CircleImageView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.favorite_card;
      // The favorite card is an included layout, found as a plain View and then wrapped in its own
      // binding.
      View favoriteCard = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCard == null) {
        break missingId;
      }
      // The nested bind checks all of the card's own children, so a missing child there throws
      // from the nested bind with that child's id rather than from this method.
      LayoutFavoriteCardBinding binding_favoriteCard = LayoutFavoriteCardBinding.bind(favoriteCard);

      id = R.id.favorite_item;
      LinearLayout favoriteItem = ViewBindings.findChildViewById(rootView, id);
      if (favoriteItem == null) {
        break missingId;
      }

      id = R.id.favorite_title;
      TextView favoriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTitle == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.page_background;
      // Found as a plain View, so any view type with this id is accepted.
      View pageBackground = ViewBindings.findChildViewById(rootView, id);
      if (pageBackground == null) {
        break missingId;
      }

      id = R.id.recycler_view_history;
      RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      id = R.id.savings_hint;
      TextView savingsHint = ViewBindings.findChildViewById(rootView, id);
      if (savingsHint == null) {
        break missingId;
      }

      id = R.id.savings_item;
      LinearLayout savingsItem = ViewBindings.findChildViewById(rootView, id);
      if (savingsItem == null) {
        break missingId;
      }

      id = R.id.savings_title;
      TextView savingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (savingsTitle == null) {
        break missingId;
      }

      id = R.id.savings_value;
      TextView savingsValue = ViewBindings.findChildViewById(rootView, id);
      if (savingsValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.value_hint;
      TextView valueHint = ViewBindings.findChildViewById(rootView, id);
      if (valueHint == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, after all seventeen lookups succeed.
      return new LayoutContentBinding((ConstraintLayout) rootView, btnReplenish, country,
          binding_favoriteCard, favoriteItem, favoriteTitle, guideline2, linearLayout, logo,
          pageBackground, recyclerViewHistory, savingsHint, savingsItem, savingsTitle, savingsValue,
          toolbar, value, valueHint);
    }
    // id holds the id of the first missing view at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
