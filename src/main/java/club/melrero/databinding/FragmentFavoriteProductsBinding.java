/*
 * Wraps a fragment_favorite_products view tree in typed references to its product list, toolbar
 * and the loader's binding. inflate forwards the new root to bind, which resolves three ids and
 * builds the holder, or throws naming the first one missing.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;
import club.melrero.other.view.toolbar.ToolbarView;

/**
 * Holds the views of fragment_favorite_products; the loader is the included el_loading.
 *
 * Written by hand in the form of the class the view-binding generator makes for this layout.
 */
public final class FragmentFavoriteProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included el_loading is held through its ElLoadingBinding, not as a View.
   */
  @NonNull
  public final ElLoadingBinding loader;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Reached only from bind, with values already checked against null.
   */
  private FragmentFavoriteProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElLoadingBinding loader, @NonNull RecyclerView rvProducts,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.loader = loader;
    this.rvProducts = rvProducts;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_favorite_products, parent, false);
    // addView appends the root as parent's last child, keeping the layout parameters inflate
    // created from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteProductsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // loader is looked up first, so an absent loader is reported even when rvProducts and toolbar
    // are also absent.
    missingId: {
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Building the nested binding here means an exception from ElLoadingBinding.bind escapes
      // before rvProducts is checked.
      ElLoadingBinding binding_loader = ElLoadingBinding.bind(loader);

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Three found views, one of them wrapped in a binding, go to the constructor together with
      // rootView cast to ConstraintLayout.
      return new FragmentFavoriteProductsBinding((ConstraintLayout) rootView, binding_loader,
          rvProducts, toolbar);
    }
    // The message appends the full resource name, not the numeric id, so a missing toolbar is
    // reported by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
