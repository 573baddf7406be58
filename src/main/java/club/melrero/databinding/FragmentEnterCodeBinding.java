/*
 * Wraps a fragment_enter_code view tree in typed references to its btnResend, errorMessage,
 * fieldValue, resendHint, PIN input, toolbar and loading overlay binding. inflate builds the tree
 * and forwards its root to bind. bind resolves seven ids one after another and keeps the last id
 * tried in a local. It then either constructs the holder or throws an exception naming that id.
 */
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
import club.melrero.other.view.toolbar.ToolbarView;

import com.chaos.view.PinView;

/**
 * Holds the views of fragment_enter_code; the loading overlay is an included layout with its own
 * binding.
 *
 * Written by hand in the form of the class the view-binding generator makes for this layout.
 */
public final class FragmentEnterCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView fieldValue;

  /**
   * Typed as the included overlay's own binding, built in bind from the view with id loading.
   */
  @NonNull
  public final ViewLoadingBinding loading;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView resendHint;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Private: instances come only from bind, which passes no null, so all fields hold views of the
   * one tree given to bind.
   */
  private FragmentEnterCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnResend, @NonNull TextView errorMessage, @NonNull TextView fieldValue,
      @NonNull ViewLoadingBinding loading, @NonNull PinView pinView, @NonNull TextView resendHint,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.errorMessage = errorMessage;
    this.fieldValue = fieldValue;
    this.loading = loading;
    this.pinView = pinView;
    this.resendHint = resendHint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_enter_code, parent, false);
    // parent is dereferenced by this class only here, so a null parent is accepted as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterCodeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    // For example, if pin_view is absent, the four earlier lookups succeed and id becomes
    // R.id.pin_view. The null result then breaks out, and the message reports that resource name.
    missingId: {
      id = R.id.btn_resend;
      // Typed as TextView, so this lookup fails with ClassCastException if the view with id
      // btn_resend is not a TextView.
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.field_value;
      TextView fieldValue = ViewBindings.findChildViewById(rootView, id);
      if (fieldValue == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // A missing loading view breaks out above. Once found, the view goes to
      // ViewLoadingBinding.bind, whose exceptions are not caught here.
      ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

      id = R.id.pin_view;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.resend_hint;
      TextView resendHint = ViewBindings.findChildViewById(rootView, id);
      if (resendHint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentEnterCodeBinding((ConstraintLayout) rootView, btnResend, errorMessage,
          fieldValue, binding_loading, pinView, resendHint, toolbar);
    }
    // Only a break reaches this point, so id always belongs to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
