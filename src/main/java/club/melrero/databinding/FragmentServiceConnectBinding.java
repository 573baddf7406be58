/*
 * Wraps the fragment_service_connect layout so callers reach its loading indicator, page
 * background, swipe-refresh container, toolbar and web view as typed fields instead of repeating
 * id lookups. Both inflate overloads end in bind, which can also be called on a root that is
 * already inflated; bind resolves every child and then builds the holder through the private
 * constructor. The loading child is wrapped in a ViewLoadingBinding, so its inner views are
 * reached through that nested object. A missing child stops binding with an exception, so every
 * field of a returned instance is set.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;
import club.melrero.other.view.AppWebView;
import club.melrero.other.view.toolbar.ToolbarView;

public final class FragmentServiceConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewLoadingBinding loading;

  @NonNull
  public final View pageBackground;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final AppWebView webview;

  private FragmentServiceConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewLoadingBinding loading, @NonNull View pageBackground,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ToolbarView toolbar,
      @NonNull AppWebView webview) {
    this.rootView = rootView;
    this.loading = loading;
    this.pageBackground = pageBackground;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout_ attributes are not turned into
    // LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams from it, but the attach argument is
    // always false and attaching happens below; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_service_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceConnectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in a fixed order and the first absent id ends the block, so if both toolbar and
    // webview were missing, the message would name toolbar.
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

      id = R.id.page_background;
      View pageBackground = ViewBindings.findChildViewById(rootView, id);
      if (pageBackground == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      AppWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentServiceConnectBinding((ConstraintLayout) rootView, binding_loading,
          pageBackground, swipeRefreshLayout, toolbar, webview);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
