/*
 * Binds fragment_article, the article screen built on a ConstraintLayout root. It turns the
 * inflated tree into nine non-null view fields plus a nested binding for the included loading
 * layout. inflate builds the tree, and bind resolves each view by id in field order, stopping at
 * the first missing one with a NullPointerException that names it. Nothing here changes the views;
 * callers set content and visibility through the fields.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;
import club.melrero.other.view.AppWebView;
import club.melrero.other.view.toolbar.ToolbarView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of fragment_article; the loading overlay is an included layout with its own
 * binding.
 *
 * Written by hand in the form of the class the view-binding generator makes for this layout.
 */
public final class FragmentArticleBinding implements ViewBinding {
  /**
   * Private root. getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final TextView date;

  /**
   * A ConstraintLayout Group is a helper, not a container. Setting its visibility applies to every
   * view it references, so several views are shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final ShapeableImageView image;

  /**
   * Nested binding for the include with id loading. Its inner views are reached through it, not
   * through this class.
   */
  @NonNull
  public final ViewLoadingBinding loading;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final AppWebView webView;

  @NonNull
  public final NestedScrollView webViewLayout;

  /**
   * Private. bind calls it only after all ten lookups succeed.
   */
  private FragmentArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull TextView date, @NonNull Group groupDiscount,
      @NonNull ShapeableImageView image, @NonNull ViewLoadingBinding loading,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView title,
      @NonNull ToolbarView toolbar, @NonNull AppWebView webView,
      @NonNull NestedScrollView webViewLayout) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.date = date;
    this.groupDiscount = groupDiscount;
    this.image = image;
    this.loading = loading;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.webView = webView;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing the message names the
      // earliest, starting with btn_action.
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.group_discount;
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      // Found as a plain View. Typing it is left to ViewLoadingBinding.bind, which also checks the
      // views inside it.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result type of findChildViewById comes from this assignment. A view of another class
      // under the toolbar id therefore throws ClassCastException here rather than returning null.
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      AppWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewLayout;
      NestedScrollView webViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentArticleBinding((ConstraintLayout) rootView, btnAction, date,
          groupDiscount, image, binding_loading, swipeRefreshLayout, title, toolbar, webView,
          webViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
