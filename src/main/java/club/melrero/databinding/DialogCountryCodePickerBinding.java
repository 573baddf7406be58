/*
 * Binds the dialog_country_code_picker layout, a LinearLayout holding an included search section
 * and a RecyclerView of countries. bind finds the included view by ID and wraps it in its own
 * ElCountryCodePickerSearchBinding, then finds the RecyclerView. The returned binding nests the
 * search binding, so its views are reached through partSearch. A missing ID makes bind throw with
 * that ID's resource name.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;

public final class DialogCountryCodePickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout rather than a plain view.
   */
  public final ElCountryCodePickerSearchBinding partSearch;

  public final RecyclerView rvCountries;

  private DialogCountryCodePickerBinding(LinearLayout rootView,
      ElCountryCodePickerSearchBinding partSearch, RecyclerView rvCountries) {
    this.rootView = rootView;
    this.partSearch = partSearch;
    this.rvCountries = rvCountries;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogCountryCodePickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCountryCodePickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_country_code_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCountryCodePickerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.part_search;
      // Found as a plain View, because the included root's type belongs to the other binding.
      View partSearch = ViewBindings.findChildViewById(rootView, id);
      if (partSearch == null) {
        break missingId;
      }
      // The include is bound before rv_countries is looked up, so this step runs first whenever
      // both are present.
      ElCountryCodePickerSearchBinding binding_partSearch = ElCountryCodePickerSearchBinding.bind(partSearch);

      id = R.id.rv_countries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which matches the type that getRoot declares.
      return new DialogCountryCodePickerBinding((LinearLayout) rootView, binding_partSearch,
          rvCountries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
