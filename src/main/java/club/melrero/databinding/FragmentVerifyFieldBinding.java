/*
 * Binds the fragment_verify_field layout, which holds a next button, a phone entry block, an email
 * field with its TextInputLayout, a loading block, a background, texts for the title, subtitle and
 * privacy policy, and a toolbar. Inflation and binding share one path: the inflate overloads
 * create the view tree and hand its root to bind. bind resolves the ten children in a fixed order
 * and builds the holder through the private constructor. Two children are wrapped in nested
 * bindings rather than kept as views: the phone entry block in ElEnterPhoneBinding and the loading
 * block in ViewLoadingBinding. A missing child ends binding with a NullPointerException that names
 * its resource id.
 */
package club.melrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import club.melrero.R;
import club.melrero.other.view.toolbar.ToolbarView;

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentVerifyFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * Nested binding for the view under R.id.el_input_phone; inner views of that block are reached
   * through it.
   */
  @NonNull
  public final ElEnterPhoneBinding elInputPhone;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  /**
   * Nested binding for the view under R.id.loading, built by ViewLoadingBinding.bind.
   */
  @NonNull
  public final ViewLoadingBinding loading;

  @NonNull
  public final View pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ToolbarView toolbar;

  private FragmentVerifyFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ElEnterPhoneBinding elInputPhone,
      @NonNull EditText inputEmail, @NonNull TextInputLayout inputLayoutEmail,
      @NonNull ViewLoadingBinding loading, @NonNull View pageBackground,
      @NonNull TextView pageTitle, @NonNull TextView privacyPolicy, @NonNull TextView subtitle,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.elInputPhone = elInputPhone;
    this.inputEmail = inputEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.loading = loading;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.privacyPolicy = privacyPolicy;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no LayoutParams until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false; when attachToParent is set, the root is added
    // explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verify_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyFieldBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // Each lookup stores its id before searching, so a break leaves the missing child's id for the
    // message; the earliest missing child in this order is the one reported.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.el_input_phone;
      // Kept as a plain View because only the nested binding built from it is stored.
      View elInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (elInputPhone == null) {
        break missingId;
      }
      // Nested binding happens only after the null check, so ElEnterPhoneBinding.bind never
      // receives a missing view from this method.
      ElEnterPhoneBinding binding_elInputPhone = ElEnterPhoneBinding.bind(elInputPhone);

      id = R.id.input_email;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading view becomes a ViewLoadingBinding before the remaining lookups; a later
      // missing child still discards it and throws.
      ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

      id = R.id.page_background;
      View pageBackground = ViewBindings.findChildViewById(rootView, id);
      if (pageBackground == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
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

      // Passes the nested bindings, not the raw views found for el_input_phone and loading; the
      // root must be a ConstraintLayout or the cast throws.
      return new FragmentVerifyFieldBinding((ConstraintLayout) rootView, btnNext,
          binding_elInputPhone, inputEmail, inputLayoutEmail, binding_loading, pageBackground,
          pageTitle, privacyPolicy, subtitle, toolbar);
    }
    // The break target is only reached on a missing child, so id is always the id of a lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
