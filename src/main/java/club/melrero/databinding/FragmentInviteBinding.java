/*
 * Wraps a fragment_invite view tree in typed references to its share button, title, share link,
 * subtitle, toolbar and the loading overlay's binding. Control goes from inflate to bind, which
 * checks six ids in order. bind either constructs the holder or leaves the block with the failing
 * id and throws an exception built from that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;
import club.melrero.other.view.toolbar.ToolbarView;

/**
 * Holds the views of fragment_invite; the loading overlay is an included layout with its own
 * binding.
 *
 * Written by hand in the form of the class the view-binding generator makes for this layout.
 */
public final class FragmentInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnShare;

  /**
   * Held as the included overlay's binding, so callers reach its parts without a further lookup.
   */
  @NonNull
  public final ViewLoadingBinding loading;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView shareLink;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * The only constructor is private; bind supplies every argument after its null check.
   */
  private FragmentInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnShare, @NonNull ViewLoadingBinding loading,
      @NonNull TextView pageTitle, @NonNull TextView shareLink, @NonNull TextView subtitle,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.loading = loading;
    this.pageTitle = pageTitle;
    this.shareLink = shareLink;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached tree whose root has no
    // parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    // With attachToParent true, parent must be non-null, and the root becomes its last child
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // Each lookup below follows one pattern: set id, find the child, break out on null. btn_share
    // is checked first and toolbar last.
    missingId: {
      id = R.id.btn_share;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // A loading view that exists but fails inside ViewLoadingBinding.bind surfaces as that
      // method's exception, not as the missing-view message below.
      ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.share_link;
      TextView shareLink = ViewBindings.findChildViewById(rootView, id);
      if (shareLink == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast fails with ClassCastException
      // for a root that is not a ConstraintLayout.
      return new FragmentInviteBinding((ConstraintLayout) rootView, btnShare, binding_loading,
          pageTitle, shareLink, subtitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
