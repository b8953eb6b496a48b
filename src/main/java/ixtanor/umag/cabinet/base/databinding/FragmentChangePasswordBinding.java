/*
 * Binds the fragment_change_password layout to typed references: two TextViews, a DecorInputLayout
 * and a PasswordIndicator, kept with the ConstraintLayout root. inflate builds the views and
 * passes the root to bind, which is the only path to the private constructor. bind checks all four
 * ids before constructing, so a returned instance never holds a null field.
 */
package ixtanor.umag.cabinet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixtanor.umag.cabinet.base.R;

import kz.pelnera.android.umag.base.view.customs.edit_text.decor.DecorInputLayout;
import kz.ixtanor.umag.cabinet.custom_views.PasswordIndicator;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final DecorInputLayout inputPassword;

  @NonNull
  public final PasswordIndicator progressIndicator;

  @NonNull
  public final TextView signInButton;

  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCancel, @NonNull DecorInputLayout inputPassword,
      @NonNull PasswordIndicator progressIndicator, @NonNull TextView signInButton) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.inputPassword = inputPassword;
    this.progressIndicator = progressIndicator;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. When attachToParent is true,
    // the root is added to parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      // Lookups run in field order: buttonCancel, inputPassword, progressIndicator, signInButton.
      // The first null decides which id the error names.
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      DecorInputLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      PasswordIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.signInButton;
      TextView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here, not the missing-view error.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, buttonCancel,
          inputPassword, progressIndicator, signInButton);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
