/*
 * Binds el_enter_phone, whose LinearLayout root holds a phone number field, a country code row
 * with flag and code text, and a CountryCodePicker. bind looks up all five children by id in field
 * order and throws on the first missing one. Every public field is therefore non-null once a
 * binding exists.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;

import com.hbb20.CountryCodePicker;

/**
 * Holds the views of el_enter_phone, the phone input (country flag and code, number field and the
 * hidden CountryCodePicker that formats it), included as el_input_phone.
 *
 * Written by hand in the form of the class the view-binding generator makes for this layout.
 */
public final class ElEnterPhoneBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot with that type rather than as View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById takes its result type from the assignment in bind. A view of another class
   * under the ccp id therefore throws ClassCastException there.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etEnterPhone;

  @NonNull
  public final ImageView ivCountryFlag;

  /**
   * A LinearLayout child, distinct from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout llCountryCode;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * Private. bind is the only caller, after all five lookups succeed.
   */
  private ElEnterPhoneBinding(@NonNull LinearLayout rootView, @NonNull CountryCodePicker ccp,
      @NonNull EditText etEnterPhone, @NonNull ImageView ivCountryFlag,
      @NonNull LinearLayout llCountryCode, @NonNull TextView tvCountryCode) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.etEnterPhone = etEnterPhone;
    this.ivCountryFlag = ivCountryFlag;
    this.llCountryCode = llCountryCode;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching, so the root's layout params from the
    // XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.el_enter_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElEnterPhoneBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // ccp is checked first, so when several ids are missing the message names ccp.
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.et_enter_phone;
      EditText etEnterPhone = ViewBindings.findChildViewById(rootView, id);
      if (etEnterPhone == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.llCountryCode;
      LinearLayout llCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (llCountryCode == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ElEnterPhoneBinding((LinearLayout) rootView, ccp, etEnterPhone, ivCountryFlag,
          llCountryCode, tvCountryCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
