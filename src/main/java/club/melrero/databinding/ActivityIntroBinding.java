/*
 * Holds typed references to the views of the activity_intro layout so callers avoid repeated
 * lookups. inflate builds the view tree from the layout resource and passes its root to bind. bind
 * looks up each required child by ID and either returns a binding with every field set or throws,
 * naming the first ID it could not find. The root ConstraintLayout is exposed both through getRoot
 * and as background. All fields are final and set once in the private constructor, so a binding
 * exists only when every view was found.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;

import com.github.appintro.internal.AppIntroViewPager;

public final class ActivityIntroBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton back;

  /**
   * Same object as the root view; bind assigns it by casting rootView rather than looking it up by
   * ID.
   */
  public final ConstraintLayout background;

  public final View bottom;

  public final Button done;

  public final FrameLayout indicatorContainer;

  public final ImageView logo;

  public final ImageButton next;

  public final Button skip;

  /**
   * ViewPager subclass from the AppIntro library that hosts the intro pages.
   */
  public final AppIntroViewPager viewPager;

  private ActivityIntroBinding(ConstraintLayout rootView, ImageButton back,
      ConstraintLayout background, View bottom, Button done,
      FrameLayout indicatorContainer, ImageView logo, ImageButton next,
      Button skip, AppIntroViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.bottom = bottom;
    this.done = done;
    this.indicatorContainer = indicatorContainer;
    this.logo = logo;
    this.next = next;
    this.skip = skip;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityIntroBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  public static ActivityIntroBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the call returns the layout root rather than
    // parent; attaching is done by addView below. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityIntroBinding bind(View rootView) {
    int id;
    // Labeled block: each step stores its ID in id before searching, so after a break the code
    // below the block knows which view was missing. Lookups run in a fixed order and stop at the
    // first miss, so for example a layout lacking both done and skip reports done.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // No search is needed because the root is this view; a rootView that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-ID error.
      ConstraintLayout background = (ConstraintLayout) rootView;

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      AppIntroViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityIntroBinding((ConstraintLayout) rootView, back, background, bottom, done,
          indicatorContainer, logo, next, skip, viewPager);
    }
    // Reached only through a break; converts the numeric ID into its full resource name, of the
    // form package:id/name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
