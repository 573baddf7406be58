/*
 * Finds and holds the views of the products screen layout so callers reach them as typed fields
 * instead of by id. inflate builds R.layout.fragment_products and hands its root to bind. bind
 * looks up each child in a fixed order and wraps the filter and loader includes in their own
 * bindings. It builds the object only if every lookup succeeds. The instance never changes after
 * construction, and getRoot returns the inflated root view.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;
import club.melrero.other.view.toolbar.ToolbarView;

/**
 * Holds the views of fragment_products; the filter row and the loader are included layouts with
 * their own bindings.
 *
 * Written by hand in the form of the class the view-binding generator makes for this layout.
 */
public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSetupVendors;

  @NonNull
  public final ElFilterHeaderBinding filter;

  @NonNull
  public final ElLoadingBinding loader;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final RecyclerView rvVendors;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Private, so bind is the only way to get an instance, and bind passes it only views it has
   * found; every public field is therefore set once and never null.
   */
  private FragmentProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSetupVendors, @NonNull ElFilterHeaderBinding filter,
      @NonNull ElLoadingBinding loader, @NonNull RecyclerView rvProducts,
      @NonNull RecyclerView rvTypes, @NonNull RecyclerView rvVendors,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnSetupVendors = btnSetupVendors;
    this.filter = filter;
    this.loader = loader;
    this.rvProducts = rvProducts;
    this.rvTypes = rvTypes;
    this.rvVendors = rvVendors;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes produce no LayoutParams until a caller adds it to
   * a container.
   */
  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    // With attachToParent true, the root is appended as the parent's last child before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in field order, so the first missing id wins: if rvTypes and toolbar are both
    // absent, the message is Missing required view with ID: club.melrero:id/rvTypes.
    missingId: {
      id = R.id.btnSetupVendors;
      ImageView btnSetupVendors = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupVendors == null) {
        break missingId;
      }

      id = R.id.filter;
      View filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }
      // The include's root is wrapped at once, so binding_filter exists before the later lookups,
      // which can still fail and discard it.
      ElFilterHeaderBinding binding_filter = ElFilterHeaderBinding.bind(filter);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      ElLoadingBinding binding_loader = ElLoadingBinding.bind(loader);

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.rvTypes;
      RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvTypes == null) {
        break missingId;
      }

      id = R.id.rvVendors;
      RecyclerView rvVendors = ViewBindings.findChildViewById(rootView, id);
      if (rvVendors == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here, after all children were found.
      return new FragmentProductsBinding((ConstraintLayout) rootView, btnSetupVendors,
          binding_filter, binding_loader, rvProducts, rvTypes, rvVendors, toolbar);
    }
    // Reached only by a break, with id still holding the lookup that failed; getResourceName turns
    // it into the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
