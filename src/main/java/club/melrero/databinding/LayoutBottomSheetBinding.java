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

/**
 * A view binding class for the layout {@code layout_bottom_sheet.xml}.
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
public final class LayoutBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  private LayoutBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewCategories) {
    this.rootView = rootView;
    this.recyclerViewCategories = recyclerViewCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link LayoutBottomSheetBinding} by calling
   * {@code inflater.inflate(R.layout.layout_bottom_sheet, null, false)}.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return A new instance of {@link LayoutBottomSheetBinding}.
   */
  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link LayoutBottomSheetBinding} by calling
   * {@code inflater.inflate(R.layout.layout_bottom_sheet, parent, false)}.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent The ViewGroup of the layout, used to infer the LayoutParams. The instance is not
   *     automatically attached.
   * @param attachToParent Whether to try attaching the inflated view to the provided parent.
   * @return A new instance of {@link LayoutBottomSheetBinding}.
   */
  @NonNull
  public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} view to a new instance of {@link LayoutBottomSheetBinding}.
   *
   * @param rootView The view at the root of the layout. Must conform to the root view declared in
   *     the {@code layout_bottom_sheet.xml} layout.
   * @return A new instance of {@link LayoutBottomSheetBinding}.
   * @throws NullPointerException if {@code rootView} is {@code null}.
   */
  @NonNull
  public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // With one lookup, any failure always names the categories list.
    missingId: {
      id = R.id.recycler_view_categories;
      RecyclerView recyclerViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategories == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the single child lookup succeeds, so a
      // wrong root type fails after a missing child would have.
      return new LayoutBottomSheetBinding((ConstraintLayout) rootView, recyclerViewCategories);
    }
    // getResourceName can throw Resources.NotFoundException if the id is not a resource of this
    // app.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
