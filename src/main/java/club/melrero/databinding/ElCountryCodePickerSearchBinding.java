/*
 * Binds el_country_code_picker_search, whose FrameLayout root holds a single search EditText. bind
 * resolves that field by id and throws NullPointerException naming the id if it is absent, so
 * etCountryCodeSearch is always set.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;

/**
 * Holds the search field of el_country_code_picker_search, included as part_search in
 * dialog_country_code_picker.
 *
 * Written by hand in the form of the class the view-binding generator makes for this layout.
 */
public final class ElCountryCodePickerSearchBinding implements ViewBinding {
  /**
   * The FrameLayout root, exposed through getRoot with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etCountryCodeSearch;

  /**
   * Reached only from bind, once the EditText is found.
   */
  private ElCountryCodePickerSearchBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etCountryCodeSearch) {
    this.rootView = rootView;
    this.etCountryCodeSearch = etCountryCodeSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElCountryCodePickerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's declared layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElCountryCodePickerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.el_country_code_picker_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElCountryCodePickerSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.et_country_code_search;
      // Looked up under rootView. A layout that lacks et_country_code_search ends in the exception
      // below.
      EditText etCountryCodeSearch = ViewBindings.findChildViewById(rootView, id);
      if (etCountryCodeSearch == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Any other view type throws ClassCastException.
      return new ElCountryCodePickerSearchBinding((FrameLayout) rootView, etCountryCodeSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
