package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding class for the layout {@code layout_error.xml}.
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
public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView errorBackground;

  @NonNull
  public final TextView errorText;

  private LayoutErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView errorBackground, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorBackground = errorBackground;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link LayoutErrorBinding} by calling
   * {@code inflater.inflate(R.layout.layout_error, null, false)}.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return A new instance of {@link LayoutErrorBinding}.
   */
  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link LayoutErrorBinding} by calling
   * {@code inflater.inflate(R.layout.layout_error, parent, false)}.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent The ViewGroup of the layout, used to infer the LayoutParams. The instance is not
   *     automatically attached.
   * @param attachToParent Whether to try attaching the inflated view to the provided parent.
   * @return A new instance of {@link LayoutErrorBinding}.
   */
  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment is a separate step below.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} view to a new instance of {@link LayoutErrorBinding}.
   *
   * @param rootView The view at the root of the layout. Must conform to the root view declared in
   *     the {@code layout_error.xml} layout.
   * @return A new instance of {@link LayoutErrorBinding}.
   * @throws NullPointerException if {@code rootView} is {@code null}.
   */
  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The background is checked before the text, so if both are missing the message names the
    // background.
    missingId: {
      id = R.id.error_background;
      // findChildViewById returns the view already typed as ShapeableImageView; a view of another
      // type with this id throws a ClassCastException here.
      ShapeableImageView errorBackground = ViewBindings.findChildViewById(rootView, id);
      if (errorBackground == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws after both lookups succeed.
      return new LayoutErrorBinding((ConstraintLayout) rootView, errorBackground, errorText);
    }
    // id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
