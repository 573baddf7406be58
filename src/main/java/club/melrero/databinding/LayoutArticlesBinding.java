package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;

/**
 * A view binding class for the layout {@code layout_articles.xml}.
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
public final class LayoutArticlesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private LayoutArticlesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link LayoutArticlesBinding} by calling
   * {@code inflater.inflate(R.layout.layout_articles, null, false)}.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return A new instance of {@link LayoutArticlesBinding}.
   */
  @NonNull
  public static LayoutArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link LayoutArticlesBinding} by calling
   * {@code inflater.inflate(R.layout.layout_articles, parent, false)}.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent The ViewGroup of the layout, used to infer the LayoutParams. The instance is not
   *     automatically attached.
   * @param attachToParent Whether to try attaching the inflated view to the provided parent.
   * @return A new instance of {@link LayoutArticlesBinding}.
   */
  @NonNull
  public static LayoutArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_articles, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} view to a new instance of {@link LayoutArticlesBinding}.
   *
   * @param rootView The view at the root of the layout. Must conform to the root view declared in
   *     the {@code layout_articles.xml} layout.
   * @return A new instance of {@link LayoutArticlesBinding}.
   * @throws NullPointerException if {@code rootView} is {@code null}.
   */
  @NonNull
  public static LayoutArticlesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Only the list is looked up, so this is the only id that can appear in the missing-view
      // message.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The swipe layout is the root itself rather than a child, so it needs no lookup and cannot
      // be missing; the root must be a SwipeRefreshLayout or the cast throws.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new LayoutArticlesBinding((SwipeRefreshLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    // Reached only when the recycler view is absent; getResourceName turns the int id into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
