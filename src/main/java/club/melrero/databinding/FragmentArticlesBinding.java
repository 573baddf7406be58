/*
 * Binds fragment_articles, a ConstraintLayout screen with a toolbar, a TabLayout and the included
 * content_block, which gets its own LayoutArticlesBinding. bind resolves the three ids in field
 * order and throws NullPointerException naming the first missing one, so every field is non-null
 * once built.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;
import club.melrero.other.view.toolbar.ToolbarView;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of fragment_articles; the list and its refresh layout are the included
 * layout_articles (content_block).
 *
 * Written by hand in the form of the class the view-binding generator makes for this layout.
 */
public final class FragmentArticlesBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding. The views inside the include are reached through it.
   */
  @NonNull
  public final LayoutArticlesBinding contentBlock;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Only bind constructs this, after all three lookups succeed.
   */
  private FragmentArticlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutArticlesBinding contentBlock, @NonNull TabLayout tabLayout,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.contentBlock = contentBlock;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's declared layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticlesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.content_block;
      // The include is located as a plain View. LayoutArticlesBinding.bind then types it and
      // checks its own children.
      View contentBlock = ViewBindings.findChildViewById(rootView, id);
      if (contentBlock == null) {
        break missingId;
      }
      LayoutArticlesBinding binding_contentBlock = LayoutArticlesBinding.bind(contentBlock);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentArticlesBinding((ConstraintLayout) rootView, binding_contentBlock,
          tabLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
