/*
 * Wraps a fragment_login view tree in typed references to its two buttons, the email field and its
 * layout, titles, toolbar, and the bindings of the included phone input and loading overlay.
 * inflate creates the tree and forwards the root to bind. bind checks nine ids in order and turns
 * each included view into its own binding as soon as it is found. It constructs the holder only
 * when nothing is missing.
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

/**
 * Holds the views of fragment_login; the phone input and the loading overlay are included layouts
 * with their own bindings.
 *
 * Written by hand in the form of the class the view-binding generator makes for this layout.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGoogleAuth;

  @NonNull
  public final AppCompatButton btnNext;

  /**
   * The included phone input is held through ElEnterPhoneBinding, so its inner views come from
   * that binding rather than from this class.
   */
  @NonNull
  public final ElEnterPhoneBinding elInputPhone;

  /**
   * Found by its own id, independently of inputLayoutEmail; both must be present below the root.
   */
  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final ViewLoadingBinding loading;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Receives only non-null values from bind; the two included layouts arrive already bound.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoogleAuth, @NonNull AppCompatButton btnNext,
      @NonNull ElEnterPhoneBinding elInputPhone, @NonNull EditText inputEmail,
      @NonNull TextInputLayout inputLayoutEmail, @NonNull ViewLoadingBinding loading,
      @NonNull TextView pageTitle, @NonNull TextView privacyPolicy, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnGoogleAuth = btnGoogleAuth;
    this.btnNext = btnNext;
    this.elInputPhone = elInputPhone;
    this.inputEmail = inputEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.loading = loading;
    this.pageTitle = pageTitle;
    this.privacyPolicy = privacyPolicy;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // parent is dereferenced by this class only here, so calling with a null parent and false does
    // not touch it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // For example, with btn_google_auth and btn_next present but el_input_phone absent, id is
    // R.id.el_input_phone when the block is left, and the exception names that resource.
    missingId: {
      id = R.id.btn_google_auth;
      AppCompatButton btnGoogleAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleAuth == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.el_input_phone;
      View elInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (elInputPhone == null) {
        break missingId;
      }
      // ElEnterPhoneBinding.bind runs before input_email is looked up, so an exception from the
      // included layout wins over any later missing id.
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
      // The second nested binding, built the same way from the plain View found under id loading.
      ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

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

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All nine lookups have succeeded here; only a root of a type other than ConstraintLayout
      // can still fail, at the cast.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnGoogleAuth, btnNext,
          binding_elInputPhone, inputEmail, inputLayoutEmail, binding_loading, pageTitle,
          privacyPolicy, toolbar);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
